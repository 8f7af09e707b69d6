/*
 * Turns a click on one of the point buttons into a detail screen. Each listener holds its hosting
 * ButtonsPointsActivity and a button position, and on click it picks a title and an about string
 * resource by that position. It writes both into the activity's extras under "key_title" and
 * "key_about", then launches TrickeryStudyActivity with those extras and a slide animation. All
 * listeners of one activity write into the same extras object, so each click overwrites the two
 * keys left by the previous click before the intent is built.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvetia.www.zepelintra.ButtonsPointsActivity;
import com.cyvetia.www.zepelintra.R;
import com.cyvetia.www.zepelintra.TrickeryStudyActivity;

public final class PointsButtonListener implements View.OnClickListener {
    /**
     * Position fixed at construction; 0 to 4 select a specific point, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int index;

    /**
     * Host screen that supplies string lookup, the shared extras written on each click, and the
     * context used to start the next screen.
     */
    public final ButtonsPointsActivity activity;

    public PointsButtonListener(final ButtonsPointsActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored, so the screen shown depends only on the index fixed at
     * construction. For example, index 3 loads point_b_title and point_b_about, while index 7
     * loads point_i_title and point_i_about through the default branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(final View v) {
        String about; String title;
        // Positions do not follow the letters in the resource names: 1 maps to point_e and 2 to
        // point_h. The order of entries on screen is therefore set by this switch, not by the
        // resource names.
        switch(this.index) {
            case 0: {
                title = this.activity.getString( R.string.point_a_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.point_a_about );
                this.activity.extras.putString("key_about", about );
                // The intent is built after both putString calls, so the extras attached on the
                // next line already hold this click's title and about.
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                // The whole shared extras object is attached, so any other keys the host has
                // stored there are sent along as well.
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                // Called right after startActivity so the slide animation replaces the default
                // transition into the new screen.
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 1: {
                title = this.activity.getString( R.string.point_e_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.point_e_about );
                this.activity.extras.putString("key_about", about );
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 2: {
                title = this.activity.getString( R.string.point_h_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.point_h_about );
                this.activity.extras.putString("key_about", about );
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 3: {
                title = this.activity.getString( R.string.point_b_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.point_b_about );
                this.activity.extras.putString("key_about", about );
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            case 4: {
                title = this.activity.getString( R.string.point_f_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.point_f_about );
                this.activity.extras.putString("key_about", about );
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
                break;
            }
            // Any position outside 0 to 4 reaches here and shows the point_i entry instead of
            // failing.
            default: {
                title = this.activity.getString( R.string.point_i_title );
                this.activity.extras.putString("key_title", title);
                about = this.activity.getString( R.string.point_i_about );
                this.activity.extras.putString("key_about", about );
                final Intent intent = new Intent(this.activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(this.activity.extras);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_in_right2, R.anim.slide_out_right2);
            }
        }
    }
}
