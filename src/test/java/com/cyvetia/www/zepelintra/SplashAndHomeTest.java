/*
 * Drives the splash and home screens with the time of day pinned by a mocked Calendar. The tests
 * check the greeting chosen for each hour, the day text, the Friday evening notification, and
 * where each dialog row leads. Most checks open a screen, click a view, then read the next intent
 * recorded for that activity, its texts or whether its dialog is showing. A screen that reads the
 * clock has to be opened inside the try block that holds the mock, because closing the
 * MockedStatic at the end of the block restores the real Calendar.
 */
package com.cyvetia.www.zepelintra;

import static com.cyvetia.www.zepelintra.AppTestSupport.clockAt;
import static com.cyvetia.www.zepelintra.AppTestSupport.follow;
import static com.cyvetia.www.zepelintra.AppTestSupport.installWhatsApp;
import static com.cyvetia.www.zepelintra.AppTestSupport.next;
import static com.cyvetia.www.zepelintra.AppTestSupport.open;
import static com.cyvetia.www.zepelintra.AppTestSupport.picture;
import static com.cyvetia.www.zepelintra.AppTestSupport.text;
import static com.cyvetia.www.zepelintra.AppTestSupport.waitForSplashThreads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashAndHomeTest {

    /**
     * These are the fourteen drawables the splash picture may come from; only membership is
     * checked, so the test holds whichever one is shown.
     */
    private static final List<Integer> PICTURES = Arrays.asList(R.drawable.image_01, R.drawable.image_02,
            R.drawable.image_03, R.drawable.image_04, R.drawable.image_05, R.drawable.image_06, R.drawable.image_07,
            R.drawable.image_08, R.drawable.image_09, R.drawable.image_10, R.drawable.image_11, R.drawable.image_12,
            R.drawable.image_13, R.drawable.image_14);

    @Before
    public void knowTheSounds() {
        AppTestSupport.knowTheSounds();
    }

    /**
     * Months are the zero-based Calendar constants, so MARCH is 2. The screen is returned after
     * the mock has closed, so only values set while the screen was opening reflect the pinned
     * hour.
     */
    private static HomeActivity homeAt(int year, int month, int day, int hour) {
        try (MockedStatic<Calendar> clock = clockAt(year, month, day, hour)) {
            return open(HomeActivity.class);
        }
    }

    @Test
    public void splashShowsPictureQuoteAndGreetingThenOpensHome() throws Exception {
        SplashScreenActivity splash;
        // Hour 9 falls in the 6 to 11 band, so the morning greeting is expected below.
        try (MockedStatic<Calendar> clock = clockAt(2027, Calendar.MARCH, 1, 9)) {
            splash = open(SplashScreenActivity.class);
        }
        assertTrue(PICTURES.contains(picture(splash.splashImage)));
        assertTrue(Arrays.asList(splash.getResources().getStringArray(R.array.quotes)).contains(text(splash.quoteText)));
        assertEquals(splash.getString(R.string.text_morning), text(splash, R.id.tv_good_devouring));
        // Until the splash threads are waited on, the splash screen has not finished itself.
        assertFalse(splash.isFinishing());

        // After the wait, the splash has finished and started home, which is then opened from what
        // the splash launched.
        waitForSplashThreads();
        assertTrue(splash.isFinishing());
        HomeActivity home = follow(splash, HomeActivity.class);
        // Home plays its sound and shows its date text as soon as it opens.
        assertTrue(home.player.isPlaying());
        assertTrue(home.dateText.isShown());
    }

    @Test
    public void greetingsChangeAtSixTwelveEighteenAndMidnight() throws Exception {
        // Each band is probed at both ends: 0 and 5 give night, 6 and 11 morning, 12 and 17
        // afternoon, 18 and 23 evening. Moving any boundary by one hour fails an assertion.
        int[] hours = {0, 5, 6, 11, 12, 17, 18, 23};
        int[] greetings = {R.string.text_night, R.string.text_night, R.string.text_morning, R.string.text_morning,
                R.string.text_afternoon, R.string.text_afternoon, R.string.text_evening, R.string.text_evening};
        for (int i = 0; i < hours.length; i++) {
            HomeActivity home = homeAt(2027, Calendar.MARCH, 1, hours[i]);
            assertEquals("home at " + hours[i], home.getString(greetings[i]), text(home, R.id.tv_hello));
            // The splash is opened under the same pinned hour and must show the same greeting that
            // home shows.
            try (MockedStatic<Calendar> clock = clockAt(2027, Calendar.MARCH, 1, hours[i])) {
                SplashScreenActivity splash = open(SplashScreenActivity.class);
                assertEquals("splash at " + hours[i], home.getString(greetings[i]), text(splash, R.id.tv_good_devouring));
            }
        }
        // One wait at the end covers the eight splash screens opened in the loop.
        waitForSplashThreads();
    }

    @Test
    public void dayTextIsTheMatchedDateElseARandomDayName() {
        // January 1 gives the New Year text, and December 17 and December 25 each map to their own
        // day text.
        HomeActivity home = homeAt(2027, Calendar.JANUARY, 1, 10);
        assertEquals(home.getString(R.string.text_new_year), text(home.dateText));
        home = homeAt(2027, Calendar.DECEMBER, 17, 10);
        assertEquals(home.getString(R.string.text_window_wiper_day), text(home.dateText));
        home = homeAt(2027, Calendar.DECEMBER, 25, 10);
        assertEquals(home.getString(R.string.text_penguin_day), text(home.dateText));
        // March 1 has no special text, so any entry of the days array is accepted.
        home = homeAt(2027, Calendar.MARCH, 1, 10);
        List<String> days = Arrays.asList(home.getResources().getStringArray(R.array.days));
        assertTrue(text(home.dateText), days.contains(text(home.dateText)));
    }

    @Test
    public void fridayFromNineToTenPmNotifies() {
        // December 17, 2027 is a Friday and December 16 is a Thursday. Friday at hour 20 and
        // Thursday at hour 21 post nothing; only Friday at hour 21 posts.
        NotificationManager notifications = homeAt(2027, Calendar.DECEMBER, 17, 20).getSystemService(NotificationManager.class);
        // The manager taken from the first home screen is read for all three cases, so the counts
        // rely on that manager being shared; the final 1 comes from the Friday hour 21 screen
        // alone.
        assertEquals("Friday 20:30", 0, shadowOf(notifications).size());
        homeAt(2027, Calendar.DECEMBER, 16, 21);
        assertEquals("Thursday 21:30", 0, shadowOf(notifications).size());
        HomeActivity home = homeAt(2027, Calendar.DECEMBER, 17, 21);
        assertEquals("Friday 21:30", 1, shadowOf(notifications).size());
        // The title is the evening greeting, which agrees with hour 21 lying in the 18 to 23 band.
        assertEquals(home.getString(R.string.text_evening),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }

    /**
     * This clicks inside whatever dialog home holds in its dialog field at that moment, so after a
     * row swaps in a new dialog, the next tap reaches the new one.
     */
    private static void tap(HomeActivity home, int dialogViewId) {
        home.dialog.findViewById(dialogViewId).performClick();
    }

    @Test
    public void infoDialogsStudyRowsCloseAndOk() {
        HomeActivity home = open(HomeActivity.class);
        // The info button opens the manage dialog. The first round closes it straight away; the
        // second moves to the study view first, and exit_dialog_manage still closes it.
        home.findViewById(R.id.iv_info_button_home).performClick();
        assertTrue(home.dialog.isShowing());
        tap(home, R.id.exit_dialog_manage);
        assertFalse(home.dialog.isShowing());
        home.findViewById(R.id.iv_info_button_home).performClick();
        tap(home, R.id.estude_manage);
        tap(home, R.id.exit_dialog_manage);
        assertFalse(home.dialog.isShowing());

        home.findViewById(R.id.iv_info_button_home).performClick();
        tap(home, R.id.estude_manage);
        // The study view shows the first manage text with the dialog icon. Row one then closes the
        // dialog and shows the thank-you toast.
        assertEquals(home.getString(R.string.man_texto_1), text(home.dialog.findViewById(R.id.study)));
        assertEquals(R.mipmap.dialog_icon, picture(home.dialog.findViewById(R.id.item_image)));
        tap(home, R.id.ll_row_one);
        assertFalse(home.dialog.isShowing());
        assertEquals(home.getString(R.string.toast_thank_you), ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.iv_info_button_home).performClick();
        tap(home, R.id.estude_manage);
        tap(home, R.id.ll_row_two);
        // Row two leaves a dialog showing that holds the Home title, the thanks text and the
        // launcher icon. Its close button dismisses it without finishing home.
        assertTrue(home.dialog.isShowing());
        assertEquals(home.getString(R.string.text_home), text(home.dialog.findViewById(R.id.tv_title_dialog)));
        assertEquals(home.getString(R.string.text_thanks), text(home.dialog.findViewById(R.id.tv_text_dialog)));
        assertEquals(R.mipmap.ic_launcher, picture(home.dialog.findViewById(R.id.iv_icon_dialog)));
        tap(home, R.id.iv_close_dialog);
        assertFalse(home.dialog.isShowing());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.iv_info_button_home).performClick();
        tap(home, R.id.estude_manage);
        tap(home, R.id.ll_row_three);
        // After row three, OK closes the dialog, shows the see-you toast and finishes home.
        tap(home, R.id.ll_ok);
        assertFalse(home.dialog.isShowing());
        assertEquals(home.getString(R.string.toast_see_you), ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void infoDialogOpensAboutAndSharesThroughWhatsAppOrTheChooser() {
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.iv_info_button_home).performClick();
        // The about entry starts AboutActivity and dismisses the dialog.
        tap(home, R.id.about_manage);
        assertEquals(AboutActivity.class.getName(), next(home).getComponent().getClassName());
        assertFalse(home.dialog.isShowing());

        home.findViewById(R.id.iv_info_button_home).performClick();
        tap(home, R.id.share_manage);
        // Without the app installed, sharing falls back to a chooser. The wrapped intent carries
        // the share text as both its subject and its text.
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent fallback = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(home.getString(R.string.share_WhatsApp), fallback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(home.getString(R.string.share_WhatsApp), fallback.getStringExtra(Intent.EXTRA_TEXT));

        // Once installWhatsApp has run, the same tap targets the com.whatsapp package directly
        // instead of going through a chooser.
        installWhatsApp();
        home.findViewById(R.id.iv_info_button_home).performClick();
        tap(home, R.id.share_manage);
        Intent send = next(home);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(home.getString(R.string.share_WhatsApp), send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(home.dialog.isShowing());
    }

    @Test
    public void gameButtonsDialogsOpenTheCoinDiceAndCardScreens() {
        HomeActivity home = open(HomeActivity.class);
        // Entries at the same index belong together: button 0 shows studies[0] and pictures[0] and
        // opens screens[0], the coin toss screen; button 1 opens the dice screen; button 2 opens
        // the card screen.
        int[] buttons = {R.id.b_dice_roller_home, R.id.b_cards_home, R.id.b_buttons_sympathies_home};
        int[] studies = {R.string.simp_escr_1, R.string.face_texto_1, R.string.pilar_texto_1};
        int[] pictures = {R.drawable.angel_star_popup_1, R.drawable.face_interior, R.drawable.photo_angle_02};
        Class<?>[] screens = {CoinTossOrTailsActivity.class, DicesRollerActivity.class, CardOneActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Rows two and three both open the button's screen and close the dialog.
            for (int row : new int[]{R.id.ll_row_two, R.id.ll_row_three}) {
                home.findViewById(buttons[i]).performClick();
                assertEquals(home.getString(studies[i]), text(home.dialog.findViewById(R.id.study)));
                assertEquals(pictures[i], picture(home.dialog.findViewById(R.id.item_image)));
                tap(home, row);
                assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
                assertFalse(home.dialog.isShowing());
            }
            // Row one and the exit view only close the dialog, so no started activity is recorded.
            for (int close : new int[]{R.id.ll_row_one, R.id.exit_dialog_manage}) {
                home.findViewById(buttons[i]).performClick();
                tap(home, close);
                assertFalse(home.dialog.isShowing());
                assertEquals(null, next(home));
            }
        }
    }

    @Test
    public void helpOpensTheSiteAndAboutOpensTrickery() {
        HomeActivity home = open(HomeActivity.class);
        // Help views the site link string, while the about button on home opens the trickery list.
        home.findViewById(R.id.tv_help_home).performClick();
        Intent site = next(home);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(home.getString(R.string.more_views_site_link), site.getDataString());
        home.findViewById(R.id.b_about_home).performClick();
        assertEquals(TrickeryActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
