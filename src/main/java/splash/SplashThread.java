package splash;

import android.content.Intent;

import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.SplashScreenActivity;

/**
 * Keeps the splash screen up for a short pause, then opens HomeActivity and closes the splash.
 */
public final class SplashThread extends Thread {

    private static final long PAUSE_MS = 2000;

    public final SplashScreenActivity activity;

    public SplashThread(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(PAUSE_MS);
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        });
    }
}
