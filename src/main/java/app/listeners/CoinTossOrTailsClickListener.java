/*
 * Handles the buttons of CoinTossOrTailsActivity with one listener class whose action number picks
 * the behaviour: toss the coin, return home, share a text, open an info dialog, or close it. All
 * state lives in the activity's public fields (coinImage, resultText, random, player, dialog). A
 * toss draws 0 or 1, sets the matching face image and result text, and plays one full turn of the
 * coin image.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvetia.www.zepelintra.CoinTossOrTailsActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;

import java.util.Objects;

public final class CoinTossOrTailsClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 toss, 1 home, 2 share, 3 dialog, 4 dismiss. Any other value, such as
     * the 5 given to the dialog's liens1 row, reaches default.
     */
    public final int action;
    public final CoinTossOrTailsActivity activity;

    public CoinTossOrTailsClickListener(CoinTossOrTailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // A pivot type of 1 is Animation.RELATIVE_TO_SELF, so the 0.5f values turn the
                // coin about its own centre, through 360 degrees over 1000 ms.
                RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotate.setDuration(1000);
                this.activity.coinImage.startAnimation(rotate);
                // nextInt(2) returns 0 or 1. The face and text are set at once, so the new result
                // is already showing while the rotation plays.
                int coinSide = this.activity.random.nextInt(2);
                if (coinSide == 0) {
                    this.activity.coinImage.setImageResource(2131230929);
                    this.activity.resultText.setText(2131886239);
                } else {
                    this.activity.coinImage.setImageResource(2131230930);
                    this.activity.resultText.setText(2131886551);
                }
                this.activity.player.start();
                return;

            case 1:
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.overridePendingTransition(2130772014, 2130772015);
                // Finishing removes this screen from the back stack, so Back on the home screen
                // does not return here.
                this.activity.finish();
                return;

            case 2:
                PackageManager pm = this.activity.getPackageManager();
                try {
                    // A missing com.whatsapp package throws NameNotFoundException and sends
                    // control to the chooser path. String 2131886228 is the body here but the
                    // subject there.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(2131886228));
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");
                    this.activity.startActivity(whatsappIntent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    // WhatsApp is not installed: fall back to the system share chooser
                    e.printStackTrace();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareText = this.activity.getString(2131886506);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(2131886228));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    this.activity.startActivity(Intent.createChooser(sendIntent, this.activity.getString(2131886509)));
                    return;
                }
            case 3:
                this.activity.dialog.dismiss();
                // The view lookups after this line must follow setContentView, because they search
                // the new layout. The aqua image gets action 4 and the liens1 row gets action 5,
                // and both end in dismiss.
                this.activity.dialog.setContentView(2131558448);
                Objects.requireNonNull(this.activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) this.activity.dialog.findViewById(R.id.aqua)).setOnClickListener(
                        new CoinTossOrTailsClickListener(this.activity, 4));
                ((ImageView) this.activity.dialog.findViewById(R.id.logoav)).setImageResource(2131230929);
                ((TextView) this.activity.dialog.findViewById(R.id.txt1)).setText(this.activity.getString(2131886240));
                ((TextView) this.activity.dialog.findViewById(R.id.txt2)).setText(this.activity.getString(2131886241));
                ((LinearLayout) this.activity.dialog.findViewById(R.id.liens1)).setOnClickListener(
                        new CoinTossOrTailsClickListener(this.activity, 5));
                this.activity.dialog.show();
                return;

            case 4:
                this.activity.dialog.dismiss();
                return;

            default:
                this.activity.dialog.dismiss();
                return;
        }
    }
}
