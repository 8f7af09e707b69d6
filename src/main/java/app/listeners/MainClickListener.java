package app.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.Eu;
import adloading.LoadedAd;
import adservice.AdHolder;
import com.cyvetia.www.zepelintra.MainActivity;
import com.cyvetia.www.zepelintra.R;

/**
 * Action 0 opens the splash screen. Any other value builds and shows the alert whose buttons share
 * or exit.
 */
public final class MainClickListener implements View.OnClickListener {

    public final int action;

    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                MainActivity.openSplashScreen(mainActivity);
                return;
            default:
                int unused2 = MainActivity.INSTANCE;
                mainActivity.getClass();
                // Called only when the static reference is set. A null value skips the call.
                LoadedAd current = AdHolder.currentAd;
                if (current != null) {
                    current.show(mainActivity);
                }
                Eu builder = new Eu(mainActivity, R.style.AlertDialogCustom);
                e.g_2 params = (e.g_2) builder.k;
                params.g = params.a.getText(R.string.pol1);
                e.g_2 params2 = (e.g_2) builder.k;
                params2.e = params2.a.getText(R.string.text_title_of_message_in_the_box);
                e.g_2 params3 = (e.g_2) builder.k;
                params3.c = 2131689472;
                params3.l = false;
                // Listener 0 handles the share button and listener 1 the exit button; see
                // MainDialogClickListener.
                MainDialogClickListener mainDialogClickListener = new MainDialogClickListener(mainActivity, 0);
                params3.h = params3.a.getText(R.string.share);
                e.g_2 params4 = (e.g_2) builder.k;
                params4.i = mainDialogClickListener;
                MainDialogClickListener mainDialogClickListener2 = new MainDialogClickListener(mainActivity, 1);
                params4.j = params4.a.getText(R.string.simp_exit);
                ((e.g_2) builder.k).k = mainDialogClickListener2;
                e.k_2 dialog = builder.i();
                dialog.show();
                e.j_2 controller = dialog.n;
                // -65536 is 0xFFFF0000, opaque red in ARGB. The colours are applied after show().
                controller.h.setTextColor(-65536);
                controller.l.setTextColor(-65536);
                return;
        }
    }

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}
