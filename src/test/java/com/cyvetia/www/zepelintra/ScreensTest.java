/*
 * Smoke-checks that each screen starts under Robolectric from an intent that carries a title and
 * an about text, and that a view from its own layout can be found afterwards. The list screens are
 * also checked by how many children their button container holds, so adding or removing a control
 * there means changing the count passed here.
 */
package com.cyvetia.www.zepelintra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opens the screen from an intent as the app opens it, and finds a view of its own layout. */
    private static Activity open(Class<? extends Activity> screen, int viewId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Both extras go to every screen, so any screen that reads them gets a value.
        intent.putExtra("key_title", "Title").putExtra("key_about", "About");
        Activity activity = AppTestSupport.open(intent, screen);
        // The simple class name is the failure message, so a missing view names the screen that
        // lacks it.
        assertNotNull(screen.getSimpleName(), activity.findViewById(viewId));
        return activity;
    }

    private static void openList(Class<? extends Activity> screen, int buttons) {
        LinearLayout list = open(screen, R.id.ll_buttons).findViewById(R.id.ll_buttons);
        // The count is the number of direct children only, so a control nested inside another
        // layout is not counted.
        assertEquals(screen.getSimpleName(), buttons, list.getChildCount());
    }

    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        // This runs before the first open, as the setup methods of the other test classes do.
        AppTestSupport.knowTheSounds();
        open(MainActivity.class, R.id.b_play_main);
        open(SplashScreenActivity.class, R.id.iv_splash);
        open(HomeActivity.class, R.id.tv_hello);
        open(DicesRollerActivity.class, R.id.ll_roll_dice);
        open(CoinTossOrTailsActivity.class, R.id.ll_toss_coin);
        open(CardOneActivity.class, R.id.ll_info_card);
        open(ButtonsSympathiesActivity.class, R.id.iv_sympathy);
        open(MusicPlayerActivity.class, R.id.sb_volume);
        open(TrickeryStudyActivity.class, R.id.b_speak);
        open(ButtonsPointsActivity.class, R.id.ll_points);
        openList(TrickeryActivity.class, 8);
        openList(ButtonsPrayersActivity.class, 17);
        // ButtonsPointsActivity is opened twice: above it is checked for its points list, and here
        // its separate button list must hold 30 children.
        openList(ButtonsPointsActivity.class, 30);
        openList(BulletinActivity.class, 2);
        openList(AboutActivity.class, 14);
        // The wait comes after all the opens, so it covers the splash screen opened above.
        AppTestSupport.waitForSplashThreads();
    }
}
