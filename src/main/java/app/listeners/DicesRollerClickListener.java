/*
 * Handles the buttons of DicesRollerActivity with one listener whose action number selects the
 * behaviour: return home, open an info dialog, share a text, roll three dice, or dismiss the
 * dialog. A roll draws three values from 1 to 6 and shows each as an animated image plus a digit
 * in a text view. It then parses those three digits back, adds them, and shows one of sixteen
 * messages for the totals 3 to 18. All state sits in the activity's public fields, so its views,
 * random, player and dialog must exist before the first click.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvetia.www.zepelintra.DicesRollerActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;

import java.util.Objects;

public final class DicesRollerClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 home, 1 dialog, 2 share, 3 roll, 4 dismiss. Other values, such as the
     * 5 given to the dialog's liens1 row, fall to default.
     */
    public final int action;
    public final DicesRollerActivity activity;

    public DicesRollerClickListener(DicesRollerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                // No finish() follows, so this activity stays on the back stack beneath
                // HomeActivity.
                this.activity.overridePendingTransition(2130772014, 2130772015);
                return;

            case 1:
                this.activity.dialog.dismiss();
                // The lookups after this line search the layout just set, so their order matters.
                // The aqua image gets action 4 and liens1 gets action 5, which the default branch
                // dismisses. The logo and both texts come from fixed resources.
                this.activity.dialog.setContentView(2131558448);
                Objects.requireNonNull(this.activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ImageView) this.activity.dialog.findViewById(R.id.aqua)).setOnClickListener(
                        new DicesRollerClickListener(this.activity, 4));
                ((ImageView) this.activity.dialog.findViewById(R.id.logoav)).setImageResource(2131230933);
                ((TextView) this.activity.dialog.findViewById(R.id.txt1)).setText(
                        this.activity.getString(2131886200));
                ((TextView) this.activity.dialog.findViewById(R.id.txt2)).setText(
                        this.activity.getString(2131886202));
                ((LinearLayout) this.activity.dialog.findViewById(R.id.liens1)).setOnClickListener(
                        new DicesRollerClickListener(this.activity, 5));
                this.activity.dialog.show();
                return;

            case 2:
                PackageManager pm = this.activity.getPackageManager();
                try {
                    // If the com.whatsapp package is absent, NameNotFoundException leads to the
                    // chooser path. String 2131886201 is the body for the direct send but becomes
                    // the subject there, with 2131886506 as the body.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(2131886201));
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
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(2131886201));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    this.activity.startActivity(Intent.createChooser(sendIntent, this.activity.getString(2131886509)));
                    return;
                }
            case 3:
                // nextInt(6) + 1 yields 1 to 6, and every value has a branch below, so the first
                // die's image and text always change. The names are offset: dice1Image pairs with
                // dice2Text, and dice1Text later receives the result message.
                int roll1 = this.activity.random.nextInt(6) + 1;
                Animation animation1 = AnimationUtils.loadAnimation(this.activity, R.anim.dice_roll);
                // The animation is started before the face is swapped, so the new image is visible
                // while the roll animation runs.
                this.activity.dice1Image.startAnimation(animation1);
                if (roll1 == 1) {
                    this.activity.dice1Image.setImageResource(2131230931);
                    // The digit written here is the one the total later parses, so it must always
                    // match roll1.
                    this.activity.dice2Text.setText("1");
                } else if (roll1 == 2) {
                    this.activity.dice1Image.setImageResource(2131230932);
                    this.activity.dice2Text.setText("2");
                } else if (roll1 == 3) {
                    this.activity.dice1Image.setImageResource(2131230933);
                    this.activity.dice2Text.setText("3");
                } else if (roll1 == 4) {
                    this.activity.dice1Image.setImageResource(2131230934);
                    this.activity.dice2Text.setText("4");
                } else if (roll1 == 5) {
                    this.activity.dice1Image.setImageResource(2131230935);
                    this.activity.dice2Text.setText("5");
                } else if (roll1 == 6) {
                    this.activity.dice1Image.setImageResource(2131230936);
                    this.activity.dice2Text.setText("6");
                }
                // The second die repeats the pattern, writing its face to dice2Image and its digit
                // to dice3Text.
                int roll2 = this.activity.random.nextInt(6) + 1;
                Animation animation2 = AnimationUtils.loadAnimation(this.activity, R.anim.dice_roll);
                this.activity.dice2Image.startAnimation(animation2);
                if (roll2 == 1) {
                    this.activity.dice2Image.setImageResource(2131230931);
                    this.activity.dice3Text.setText("1");
                } else if (roll2 == 2) {
                    this.activity.dice2Image.setImageResource(2131230932);
                    this.activity.dice3Text.setText("2");
                } else if (roll2 == 3) {
                    this.activity.dice2Image.setImageResource(2131230933);
                    this.activity.dice3Text.setText("3");
                } else if (roll2 == 4) {
                    this.activity.dice2Image.setImageResource(2131230934);
                    this.activity.dice3Text.setText("4");
                } else if (roll2 == 5) {
                    this.activity.dice2Image.setImageResource(2131230935);
                    this.activity.dice3Text.setText("5");
                } else if (roll2 == 6) {
                    this.activity.dice2Image.setImageResource(2131230936);
                    this.activity.dice3Text.setText("6");
                }
                // The third die writes its face to dice3Image and its digit to dice4Text, the last
                // of the three values summed below.
                int roll3 = this.activity.random.nextInt(6) + 1;
                Animation animation3 = AnimationUtils.loadAnimation(this.activity, R.anim.dice_roll);
                this.activity.dice3Image.startAnimation(animation3);
                if (roll3 == 1) {
                    this.activity.dice3Image.setImageResource(2131230931);
                    this.activity.dice4Text.setText("1");
                } else if (roll3 == 2) {
                    this.activity.dice3Image.setImageResource(2131230932);
                    this.activity.dice4Text.setText("2");
                } else if (roll3 == 3) {
                    this.activity.dice3Image.setImageResource(2131230933);
                    this.activity.dice4Text.setText("3");
                } else if (roll3 == 4) {
                    this.activity.dice3Image.setImageResource(2131230934);
                    this.activity.dice4Text.setText("4");
                } else if (roll3 == 5) {
                    this.activity.dice3Image.setImageResource(2131230935);
                    this.activity.dice4Text.setText("5");
                } else if (roll3 == 6) {
                    this.activity.dice3Image.setImageResource(2131230936);
                    this.activity.dice4Text.setText("6");
                }
                // The player starts after all three faces are set and before the message is
                // chosen.
                this.activity.player.start();
                // The sum of the three dice selects the result message
                int total = Integer.parseInt(this.activity.dice2Text.getText().toString())
                        + Integer.parseInt(this.activity.dice3Text.getText().toString())
                        + Integer.parseInt(this.activity.dice4Text.getText().toString());
                // Each parse succeeds because every branch above wrote a digit from "1" to "6", so
                // the total runs from 3 to 18. Example: rolls 2, 5 and 6 write "2", "5" and "6",
                // the total is 13, and only the 13 test matches, setting dice1Text to string
                // 2131886410. The tests are separate ifs, but since their values differ, exactly
                // one matches.
                if (total == 3) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886413));
                }
                if (total == 4) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886438));
                }
                if (total == 5) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886414));
                }
                if (total == 6) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886439));
                }
                if (total == 7) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886415));
                }
                if (total == 8) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886440));
                }
                if (total == 9) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886416));
                }
                if (total == 10) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886433));
                }
                if (total == 11) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886409));
                }
                if (total == 12) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886434));
                }
                if (total == 13) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886410));
                }
                if (total == 14) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886435));
                }
                if (total == 15) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886411));
                }
                if (total == 16) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886436));
                }
                if (total == 17) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886412));
                }
                // 18 is the largest total, from 6 + 6 + 6. With a test for every total from 3 to
                // 18, dice1Text is replaced on every roll.
                if (total == 18) {
                    this.activity.dice1Text.setText(this.activity.getString(2131886437));
                    return;
                }
                return;

            // Bound to the dialog's aqua image. It only dismisses, and the next opening rebuilds
            // the content.
            case 4:
                this.activity.dialog.dismiss();
                return;

            // Covers action 5 from the dialog's liens1 row and any other unknown value, with the
            // same dismiss as action 4.
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }
}
