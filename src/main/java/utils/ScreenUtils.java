package utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;

/**
 * Screen helpers shared by the activities.
 */
public final class ScreenUtils {

    /**
     * A screen wider than it is tall requests landscape and lays the LinearLayout out in a row;
     * any other screen requests portrait and lays it out in a column.
     */
    public static void changeOrientation(LinearLayout linearLayout, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (metrics.widthPixels > metrics.heightPixels) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * Hides the status and navigation bars. A swipe shows them for a moment, then they hide again.
     */
    public static void hideSystemBars(Activity activity) {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        controller.hide(WindowInsets.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
