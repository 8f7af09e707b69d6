/*
 * Routes clicks on the prayer buttons to either a detail screen or back home. Each listener is
 * created with its ButtonsPrayersActivity host and a fixed position. For most positions it loads a
 * title and about string, stores them in the host's shared extras under "key_title" and
 * "key_about", and starts TrickeryStudyActivity with a slide animation. Position 8 instead returns
 * to HomeActivity and closes the prayer screen. Because the extras object belongs to the host and
 * is rewritten on every click, the values a detail screen receives are always those of the button
 * just pressed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvetia.www.zepelintra.ButtonsPrayersActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.R;
import com.cyvetia.www.zepelintra.TrickeryStudyActivity;

/**
 * Holds no state of its own beyond the two final fields, so a single instance can be clicked any
 * number of times with the same outcome.
 */
public final class PrayersButtonListener implements View.OnClickListener {
    /**
     * Button position; 0 to 15 are handled explicitly, and 16 and above or any negative value fall
     * to the default entry.
     */
    public final int index;

    /**
     * Host providing string resources, the shared extras written on each click, and the context
     * for navigation and finishing.
     */
    public final ButtonsPrayersActivity activity;

    public PrayersButtonListener(final ButtonsPrayersActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Chooses the branch only from this.index and ignores the clicked view. Apart from position 8,
     * every branch runs the same four steps: look up the title, store it, look up the about text,
     * store it, and then start the detail screen.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(final View v) {
        // Both locals are assigned fresh in each detail branch; the home branch leaves them
        // unused.
        String title; String about;
        // Mapping from position to resource: 0 prayer_1, 1 prayer_2, 2 prayer_5, 3 prayer_3, 4
        // prayer_g, 5 prayer_h, 6 prayer_6, 7 prayer_e, 8 home, 9 prayer_p, 10 prayer_i, 11
        // prayer_j, 12 prayer_q, 13 prayer_f, 14 prayer_7, 15 prayer_4, anything else prayer_8.
        switch (index) {
            case  0: {
                title = this.activity.getString( R.string.prayer_1_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_1_about );
                this.activity.extras.putString("key_about", about );
                // The application context only names the package for the target component. The
                // launch itself goes through the activity's startActivity, so the new screen opens
                // in the activity's own task.
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                // Attaches the entire shared extras object, so any other keys the host placed
                // there also reach the detail screen.
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                // Must follow startActivity directly for the slide animation to replace the
                // default transition.
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case  1: {
                title = this.activity.getString( R.string.prayer_2_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_2_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // Position 2 shows prayer_5, not prayer_3. Reordering the buttons on screen means
            // editing these case labels, not the resource names.
            case  2: {
                title = this.activity.getString( R.string.prayer_5_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_5_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // Position 3 takes prayer_3, so positions 2 and 3 swap the numeric order of their
            // resources.
            case  3: {
                title = this.activity.getString( R.string.prayer_3_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_3_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case  4: {
                title = this.activity.getString( R.string.prayer_g_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_g_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case  5: {
                title = this.activity.getString( R.string.prayer_h_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_h_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case  6: {
                title = this.activity.getString( R.string.prayer_6_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_6_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case  7: {
                title = this.activity.getString( R.string.prayer_e_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_e_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // This is the only branch that leaves the extras untouched, so the previously stored
            // title and about stay in the host's extras.
            case  8:  { // back to the home screen
                // Built with the activity itself as context, unlike the detail branches, which use
                // the application context.
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                // Finishing after the launch removes the prayer screen from the back stack, so
                // pressing back from home does not return to it.
                this.activity.finish();
                break;
            }
            // Numbering continues past the home button, so detail entries resume at position 9.
            case  9: {
                title = this.activity.getString( R.string.prayer_p_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_p_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 10: {
                title = this.activity.getString( R.string.prayer_i_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_i_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 11: {
                title = this.activity.getString( R.string.prayer_j_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_j_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 12: {
                title = this.activity.getString( R.string.prayer_q_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_q_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 13: {
                title = this.activity.getString( R.string.prayer_f_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_f_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // Positions 14 and 15 take prayer_7 and prayer_4, so the numbered resources are spread
            // across the list rather than kept in sequence.
            case 14: {
                title = this.activity.getString( R.string.prayer_7_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_7_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 15: {
                title = this.activity.getString( R.string.prayer_4_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_4_about );
                this.activity.extras.putString("key_about", about );
                Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // Reached by position 16 and above and by negative positions, so an out-of-range index
            // still opens a detail screen (prayer_8) instead of doing nothing.
            default: {
                title = this.activity.getString( R.string.prayer_8_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.prayer_8_about );
                this.activity.extras.putString("key_about", about );
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
            }
            }
    }
}
