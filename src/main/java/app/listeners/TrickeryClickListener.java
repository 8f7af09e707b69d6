/*
 * Routes clicks on the trickery screen by an action code fixed when the listener is built. Each
 * branch opens another screen with the same slide animation. Codes 1 and 2 first write a title and
 * an info text into the activity's shared bundle and pass it to the study screen. Code 0 returns
 * to home and finishes this screen, codes 3 and 4 also dismiss the activity's dialog, and any code
 * above 6 or below 0 opens the sympathies screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvetia.www.zepelintra.BulletinActivity;
import com.cyvetia.www.zepelintra.ButtonsPointsActivity;
import com.cyvetia.www.zepelintra.ButtonsPrayersActivity;
import com.cyvetia.www.zepelintra.ButtonsSympathiesActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;
import com.cyvetia.www.zepelintra.SplashScreenActivity;
import com.cyvetia.www.zepelintra.TrickeryActivity;
import com.cyvetia.www.zepelintra.TrickeryStudyActivity;

public final class TrickeryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 6 have their own cases and anything else falls to
     * default.
     */
    public final int action;

    /**
     * Supplies the shared bundle and the dialog that some branches use.
     */
    public final TrickeryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TrickeryActivity trickeryActivity = this.activity;
        switch (action) {
            case 0:
                // Going home finishes this activity, so it does not stay behind home on the back
                // stack.
                trickeryActivity.startActivity(new Intent(trickeryActivity, HomeActivity.class));
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                trickeryActivity.finish();
                return;
            case 1:
                String string = trickeryActivity.getString(R.string.app_trick_three_ten_title);
                // The bundle belongs to the activity and is reused, so each click overwrites
                // key_title and key_about with its own texts.
                Bundle bundle = trickeryActivity.bundle;
                bundle.putString("key_title", string);
                bundle.putString("key_about", trickeryActivity.getString(R.string.app_trick_three_ten_info));
                Intent intent = new Intent(trickeryActivity.getApplicationContext(), TrickeryStudyActivity.class);
                // putExtras copies the bundle's current entries into the intent, so later writes
                // to the shared bundle do not change this launch.
                intent.putExtras(bundle);
                trickeryActivity.startActivity(intent);
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            case 2:
                // Same as case 1 but with the other trick's title and info text.
                String string2 = trickeryActivity.getString(R.string.app_trick_three_seven_title);
                Bundle bundle2 = trickeryActivity.bundle;
                bundle2.putString("key_title", string2);
                bundle2.putString("key_about", trickeryActivity.getString(R.string.app_trick_three_seven_info));
                Intent intent2 = new Intent(trickeryActivity.getApplicationContext(), TrickeryStudyActivity.class);
                intent2.putExtras(bundle2);
                trickeryActivity.startActivity(intent2);
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            case 3:
                // The dialog is dismissed after the new screen is started, and this activity stays
                // open underneath.
                trickeryActivity.startActivity(new Intent(trickeryActivity, ButtonsPrayersActivity.class));
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                trickeryActivity.dialog.dismiss();
                return;
            case 4:
                trickeryActivity.startActivity(new Intent(trickeryActivity, ButtonsPointsActivity.class));
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                trickeryActivity.dialog.dismiss();
                return;
            case 5:
                // Cases 5 and 6 open their screens without finishing this one or dismissing the
                // dialog.
                trickeryActivity.startActivity(new Intent(trickeryActivity, SplashScreenActivity.class));
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            case 6:
                trickeryActivity.startActivity(new Intent(trickeryActivity, BulletinActivity.class));
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
            default:
                // Reached by every code outside 0 to 6.
                trickeryActivity.startActivity(new Intent(trickeryActivity, ButtonsSympathiesActivity.class));
                trickeryActivity.overridePendingTransition(R.anim.right_stay, R.anim.right_slide);
                return;
        }
    }

    public TrickeryClickListener(TrickeryActivity trickeryActivity, int action) {
        this.action = action;
        this.activity = trickeryActivity;
    }
}
