// Stand-in for AndroidX's edge-to-edge helper: lays the window out behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class p_2 {

    public static void a(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
