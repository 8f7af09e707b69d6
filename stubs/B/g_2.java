// Stand-in for AndroidX core's ContextCompat: a colour resource's value.
package B;

import android.content.Context;

public final class g_2 {

    public static int b(Context context, int colourRes) {
        return context.getColor(colourRes);
    }
}
