/*
 * Handles two buttons on the main screen. Code 0 opens the splash screen. Any other code first
 * shows the currently held ad, if there is one, then a custom-styled alert whose two buttons are
 * served by MainDialogClickListener with codes 0 and 1.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import adloading.LoadedAd;
import adservice.AdHolder;
import com.cyvetia.www.zepelintra.MainActivity;
import com.cyvetia.www.zepelintra.R;

public final class MainClickListener implements View.OnClickListener {

    /**
     * A value of 0 opens the splash screen, and every other value shows the ad and the alert.
     */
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
                // AdHolder.currentAd is shared static state. When it is null, no ad is shown and
                // the alert still opens.
                LoadedAd current = AdHolder.currentAd;
                if (current != null) {
                    current.show(mainActivity);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.AlertDialogCustom);
                builder.setMessage(R.string.pol1);
                builder.setTitle(R.string.text_title_of_message_in_the_box);
                builder.setIcon(R.mipmap.dialog_icon);
                // Back presses and outside taps cannot close the alert, so it ends only through
                // one of its two buttons.
                builder.setCancelable(false);
                // The positive button maps to code 0, the contact path, and the negative button to
                // code 1, the default branch that cancels.
                builder.setPositiveButton(R.string.share, new MainDialogClickListener(mainActivity, 0));
                builder.setNegativeButton(R.string.simp_exit, new MainDialogClickListener(mainActivity, 1));
                AlertDialog dialog = builder.create();
                dialog.show();
                // The colours are applied after show(), once the buttons exist.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
                return;
        }
    }

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}
