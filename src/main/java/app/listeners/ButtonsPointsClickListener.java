/*
 * Turns a click on one of the points screen's buttons, fixed by the index given at construction,
 * into a launch of TrickeryStudyActivity carrying a title and an about text, or, for index 10, a
 * return to HomeActivity. Every study branch writes both strings into the activity's studyExtras
 * under key_title and key_about, attaches those extras to a new intent, starts it, then applies
 * the enter and exit animations. Because studyExtras belongs to the activity and not the listener,
 * all listeners on that screen write to the same object, and each click overwrites the two keys
 * left by the one before.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvetia.www.zepelintra.ButtonsPointsActivity;
import com.cyvetia.www.zepelintra.HomeActivity;
import com.cyvetia.www.zepelintra.TrickeryStudyActivity;

public final class ButtonsPointsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 to 9 and 11 to 28 open a study, 10 goes home, and any other value,
     * negative or 29 and up, lands in default, which still opens a study.
     */
    public final int index;
    /**
     * Owns studyExtras and supplies the strings, the application context and startActivity; every
     * branch goes through it.
     */
    public final ButtonsPointsActivity activity;

    /**
     * Both fields are final, so one listener is made per button and it cannot be pointed at
     * another index later.
     */
    public ButtonsPointsClickListener(final ButtonsPointsActivity activity_, final int index) {
        this.index = index;
        activity = activity_;
    }

    @Override
    public final void onClick(final View view) {
        // In every study case the about resource id is the title id plus one; for index 0 that
        // gives title 2131886082 and about 2131886083.
        switch (index) {
            case 0: {
                // Both keys are written before the intent is built, so the extras attached below
                // hold this click's pair rather than an earlier one.
                String string = activity.getString(2131886082);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886083));
                // The class is targeted through the application context, but the launch goes
                // through the activity's startActivity, so the study screen opens in the
                // activity's own task.
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                // The whole studyExtras object is attached, so any other keys the activity has put
                // there travel along with the title and about text.
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                // Unlike AboutClickListener, the animation override comes after startActivity
                // here, so it applies to the launch just made.
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // After this click studyExtras holds the strings of 2131886180 and 2131886181 until
            // another study button overwrites them.
            case 1: {
                String string = activity.getString(2131886180);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886181));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Ids are not ordered by index: index 2 uses 2131886267 and 2131886268, while index 7
            // uses the pair just below, 2131886265 and 2131886266.
            case 2: {
                String string = activity.getString(2131886267);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886268));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 3 draws on 2131886577 and 2131886578, right next to index 26's pair starting
            // at 2131886579.
            case 3: {
                String string = activity.getString(2131886577);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886578));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 4 takes 2131886323 and 2131886324; indexes 11, 13 and default use the nearby
            // pairs starting at 2131886319, 2131886327 and 2131886321.
            case 4: {
                String string = activity.getString(2131886323);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886324));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 5 sends title 2131886501 with about 2131886502, keeping the plus-one pairing.
            case 5: {
                String string = activity.getString(2131886501);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886502));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 6 uses the highest title id in this switch, 2131886587, paired with
            // 2131886588.
            case 6: {
                String string = activity.getString(2131886587);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886588));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 7 writes 2131886265 and 2131886266 into the shared extras, replacing whatever
            // the last button stored.
            case 7: {
                String string = activity.getString(2131886265);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886266));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 8 pairs 2131886256 with 2131886257, a few ids below index 7's title.
            case 8: {
                String string = activity.getString(2131886256);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886257));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 9 uses 2131886182 and 2131886183, the pair right after index 1's 2131886180
            // and 2131886181.
            case 9: {
                String string = activity.getString(2131886182);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886183));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 10 alone leaves studyExtras untouched and goes home; finish closes the points
            // screen so Back from HomeActivity skips it, and the intent is built from the activity
            // rather than the application context.
            case 10: {
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                activity.finish();
                break;
            }
            // Index 11 resumes the study pattern with 2131886319 and 2131886320.
            case 11: {
                String string = activity.getString(2131886319);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886320));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 12 has the lowest title id here, 2131886080, paired with 2131886081.
            case 12: {
                String string = activity.getString(2131886080);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886081));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 13 pairs 2131886327 with 2131886328, four ids past index 4's title.
            case 13: {
                String string = activity.getString(2131886327);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886328));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 14 opens the study with 2131886393 as title and 2131886394 as about text.
            case 14: {
                String string = activity.getString(2131886393);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886394));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Indexes 15, 18, 24, 16 and 20 use consecutive pairs from 2131886556 to 2131886566;
            // this one takes 2131886556 and 2131886557.
            case 15: {
                String string = activity.getString(2131886556);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886557));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 16 takes 2131886563 and 2131886564, between index 24's 2131886561 and index
            // 20's 2131886565.
            case 16: {
                String string = activity.getString(2131886563);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886564));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 17 pairs 2131886573 with 2131886574.
            case 17: {
                String string = activity.getString(2131886573);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886574));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 18 takes 2131886558 and 2131886559, directly after index 15's pair.
            case 18: {
                String string = activity.getString(2131886558);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886559));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 19 uses 2131886485 and 2131886486, right after index 25's 2131886483 and
            // 2131886484.
            case 19: {
                String string = activity.getString(2131886485);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886486));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 20 pairs 2131886565 with 2131886566, the pair just after index 16's.
            case 20: {
                String string = activity.getString(2131886565);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886566));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 21 uses 2131886235 and 2131886236; index 28's pair follows at 2131886237.
            case 21: {
                String string = activity.getString(2131886235);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886236));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 22 pairs 2131886229 with 2131886230.
            case 22: {
                String string = activity.getString(2131886229);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886230));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 23 opens the study with 2131886428 and 2131886429.
            case 23: {
                String string = activity.getString(2131886428);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886429));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 24 takes 2131886561 and 2131886562.
            case 24: {
                String string = activity.getString(2131886561);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886562));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 25 pairs 2131886483 with 2131886484.
            case 25: {
                String string = activity.getString(2131886483);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886484));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 26 uses 2131886579 and 2131886580, just after index 3's pair.
            case 26: {
                String string = activity.getString(2131886579);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886580));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 27 pairs 2131886404 with 2131886405.
            case 27: {
                String string = activity.getString(2131886404);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886405));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Index 28 is the last explicit case, taking 2131886237 and 2131886238; index 29 and
            // beyond fall to default.
            case 28: {
                String string = activity.getString(2131886237);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886238));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
            // Reached for 29 and up or any negative index; rather than doing nothing it opens the
            // study with the 2131886321 and 2131886322 pair, which lies between index 11's and
            // index 4's.
            default: {
                String string = activity.getString(2131886321);
                activity.studyExtras.putString("key_title", string);
                activity.studyExtras.putString("key_about", activity.getString(2131886322));
                Intent intent = new Intent(activity.getApplicationContext(), TrickeryStudyActivity.class);
                intent.putExtras(activity.studyExtras);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772014, 2130772015);
                break;
            }
        }
    }
}
