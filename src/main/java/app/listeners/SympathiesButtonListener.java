/*
 * Handles clicks on the sympathy buttons. Position 0 returns to HomeActivity and finishes the
 * current screen. Every other position loads a title and about string, writes them into the host's
 * savedState under "key_title" and "key_about", and launches TrickeryStudyActivity with those
 * values attached and a slide animation. The savedState object belongs to the host and is shared
 * by all its listeners, so each click overwrites the keys the previous click left there.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvetia.www.zepelintra.ButtonsSympathiesActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;
import com.cyvetia.www.zepelintra.TrickeryStudyActivity;

public final class SympathiesButtonListener implements View.OnClickListener {
    /**
     * Position fixed at construction; 0 means home, 1 to 6 pick specific entries, and anything
     * else, negatives included, falls to the default entry.
     */
    public final int index;

    /**
     * Host providing string lookup, the savedState object filled on each click, and the context
     * for navigation and finishing.
     */
    public final ButtonsSympathiesActivity activity;

    public SympathiesButtonListener(final ButtonsSympathiesActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Ignores the clicked view and branches only on this.index. For example, index 4 loads
     * sympathy_fc_title and sympathy_fc_about, while index 9 reaches the default branch and loads
     * sympathy_f.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(final View v) {
        String title; String about;
        switch (index) {
            // Unlike the prayer listener, where home sits at position 8, here the home button is
            // position 0.
            case 0: {
                // Built with the activity as context; the detail branches use the application
                // context instead.
                final Intent intent = new Intent(this.activity, HomeActivity.class);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                // Finishing after the launch takes the sympathy screen off the back stack, so
                // pressing back from home does not return to it.
                this.activity.finish();
                break;
            }
            case 1: {
                title = this.activity.getString(R.string.sympathy_a_title);
                // Uses the host's savedState, not an extras field, as the carrier for the keys the
                // detail screen receives.
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString(R.string.sympathy_a_about);
                this.activity.savedState.putString("key_about", about);
                // Created after both putString calls, so the object attached on the next line
                // already holds this click's title and about.
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                // Attaches the whole savedState object, so any other keys the host stored there
                // are passed to the detail screen as well.
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                // Placed right after startActivity so the slide animation replaces the default
                // transition.
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 2: {
                title = this.activity.getString(R.string.sympathy_d_title);
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString(R.string.sympathy_d_about);
                this.activity.savedState.putString("key_about", about);
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 3: {
                title = this.activity.getString(R.string.sympathy_b_title);
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString(R.string.sympathy_b_about);
                this.activity.savedState.putString("key_about", about);
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 4: {
                // Position 4 uses the sympathy_fc resources, which differ from the sympathy_f pair
                // used by the default branch.
                title = this.activity.getString(R.string.sympathy_fc_title);
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString(R.string.sympathy_fc_about);
                this.activity.savedState.putString("key_about", about);
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 5: {
                title = this.activity.getString(R.string.sympathy_e_title);
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString(R.string.sympathy_e_about);
                this.activity.savedState.putString("key_about", about);
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 6: {
                // Position 6 uses sympathy_fsp, the last explicitly mapped entry before the
                // default.
                title = this.activity.getString(R.string.sympathy_fsp_title);
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString(R.string.sympathy_fsp_about);
                this.activity.savedState.putString("key_about", about);
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // Position 7 and above, or any negative position, shows sympathy_f instead of leaving
            // the click without effect.
            default: {
                title = this.activity.getString( R.string.sympathy_f_title );
                this.activity.savedState.putString("key_title", title);
                about = this.activity.getString( R.string.sympathy_f_about );
                this.activity.savedState.putString("key_about", about);
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.savedState);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
            }
        }
    }
}
