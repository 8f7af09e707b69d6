/*
 * Walks the trickery list and the screens it leads to, clicking every control and checking the
 * intent each one starts. A topic control must send its own label as key_title and an about text
 * whose string resource shares the label's resource name stem; checkTopics verifies this by
 * reflecting over R.string. The study screen's text to speech is also covered: speaking the about
 * text, shutting down on destroy, and the locale and rate set by the init listener. Several tests
 * reach a screen by child index in the trickery list, so the order of its controls matters.
 */
package com.cyvetia.www.zepelintra;

import static com.cyvetia.www.zepelintra.AppTestSupport.follow;
import static com.cyvetia.www.zepelintra.AppTestSupport.idle;
import static com.cyvetia.www.zepelintra.AppTestSupport.installWhatsApp;
import static com.cyvetia.www.zepelintra.AppTestSupport.next;
import static com.cyvetia.www.zepelintra.AppTestSupport.open;
import static com.cyvetia.www.zepelintra.AppTestSupport.picture;
import static com.cyvetia.www.zepelintra.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;

import app.listeners.TtsInitListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest {

    @Before
    public void knowTheSounds() {
        AppTestSupport.knowTheSounds();
    }

    /**
     * The trickery list is reached the way a user reaches it, through the about button on home.
     */
    private static TrickeryActivity trickeryFromHome() {
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.b_about_home).performClick();
        return follow(home, TrickeryActivity.class);
    }

    /** The name of the string resource that holds this text. */
    private static String nameOf(String text, Activity activity) throws IllegalAccessException {
        // Scans the public fields of R.string and returns the first whose value equals the text.
        // If two resources hold the same text, whichever field reflection lists first wins. Text
        // that no resource holds ends in an AssertionError.
        for (Field field : R.string.class.getFields()) {
            if (activity.getString(field.getInt(null)).equals(text)) {
                return field.getName();
            }
        }
        throw new AssertionError("no string " + text);
    }

    /**
     * Taps every control of the list: each topic sends the title on its label, with the text of the
     * same topic, to the study screen; the one labelled Home goes home and closes the screen. Returns
     * the other screens that the controls open, in order.
     */
    private static List<String> checkTopics(Activity screen, View list) throws IllegalAccessException {
        // The view passed in must be a LinearLayout; the label of each child is read with text
        // before the child is clicked.
        LinearLayout controls = (LinearLayout) list;
        List<String> others = new ArrayList<>();
        for (int i = 0; i < controls.getChildCount(); i++) {
            String label = text(controls.getChildAt(i));
            controls.getChildAt(i).performClick();
            // The intent is read straight after each click, which ties it to this control.
            Intent intent = next(screen);
            String target = intent.getComponent().getClassName();
            if (target.equals(TrickeryStudyActivity.class.getName())) {
                assertEquals(label, intent.getStringExtra("key_title"));
                // The stems must agree. For example, a label from app_trick_three_ten_title gives
                // app_trick_three_ten, and its about text from app_trick_three_ten_info gives the
                // same stem once _info or _about is cut off.
                assertEquals(label, nameOf(label, screen).replaceAll("_title$", ""),
                        nameOf(intent.getStringExtra("key_about"), screen).replaceAll("_(about|info)$", ""));
            } else if (target.equals(HomeActivity.class.getName())) {
                // The home control must carry the Home label and finish the list screen.
                assertEquals(screen.getString(R.string.text_home), label);
                assertTrue(screen.isFinishing());
            } else {
                // Any other target is collected in click order for the caller to compare.
                others.add(target);
            }
        }
        return others;
    }

    @Test
    public void trickeryGoesHomeOpensItsTwoTopicsAndFiveScreens() throws Exception {
        TrickeryActivity trickery = trickeryFromHome();
        List<String> screens = checkTopics(trickery, trickery.findViewById(R.id.ll_buttons));
        // The trickery list has eight controls. Apart from its topics and home, they open these
        // five screens in this order.
        assertEquals(Arrays.asList(ButtonsPrayersActivity.class.getName(), ButtonsPointsActivity.class.getName(),
                SplashScreenActivity.class.getName(), BulletinActivity.class.getName(),
                ButtonsSympathiesActivity.class.getName()), screens);
    }

    /**
     * Child indexes follow that order: 3 opens prayers, 4 points, 6 the bulletin and 7 sympathies,
     * which leaves 5 as the splash screen. Index 1 is the topic read by the study test. Reordering
     * the trickery controls breaks these tests.
     */
    private static <T extends Activity> T fromTrickery(int control, Class<T> screen) {
        TrickeryActivity trickery = trickeryFromHome();
        ((LinearLayout) trickery.findViewById(R.id.ll_buttons)).getChildAt(control).performClick();
        // follow is given the list screen and the class expected to open from it.
        return follow(trickery, screen);
    }

    @Test
    public void sympathiesShowAPictureAndOpenSevenTopicsAndBackGoesHome() throws Exception {
        ButtonsSympathiesActivity sympathies = fromTrickery(7, ButtonsSympathiesActivity.class);
        List<Integer> pool = new ArrayList<>();
        // sympathyImages is copied into a list so membership can be checked with contains.
        for (int picture : sympathies.sympathyImages) {
            pool.add(picture);
        }
        assertTrue(pool.contains(picture(sympathies.sympathyImage)));
        // The container is reached as the parent of the first sympathy button.
        View list = (View) sympathies.findViewById(R.id.b_sympathy_1).getParent();
        // An empty result means no control opened anything other than the study screen or home.
        assertEquals(Arrays.asList(), checkTopics(sympathies, list));
        assertEquals(7, ((LinearLayout) list).getChildCount());
        sympathies.findViewById(R.id.iv_back_button).performClick();
        assertEquals(HomeActivity.class.getName(), next(sympathies).getComponent().getClassName());
        assertTrue(sympathies.isFinishing());
    }

    @Test
    public void prayersOpenSixteenPrayersAndOneControlGoesHome() throws Exception {
        ButtonsPrayersActivity prayers = fromTrickery(3, ButtonsPrayersActivity.class);
        // ScreensTest counts 17 children here. Finishing is only expected once the home control
        // among them has been clicked.
        assertEquals(Arrays.asList(), checkTopics(prayers, prayers.findViewById(R.id.ll_buttons)));
        assertTrue(prayers.isFinishing());
    }

    @Test
    public void pointsOpenTheirTopicsFromBothListsAndOneControlGoesHome() throws Exception {
        ButtonsPointsActivity points = fromTrickery(4, ButtonsPointsActivity.class);
        assertEquals(Arrays.asList(), checkTopics(points, points.findViewById(R.id.ll_points)));
        // Walking the points list leaves the screen open, so only the button list checked next
        // holds the home control.
        assertFalse(points.isFinishing());
        assertEquals(Arrays.asList(), checkTopics(points, points.findViewById(R.id.ll_buttons)));
        assertTrue(points.isFinishing());
    }

    @Test
    public void studyShowsItsTopicReadsItAloudAndShutsTheEngineDown() {
        TrickeryActivity trickery = trickeryFromHome();
        ((LinearLayout) trickery.findViewById(R.id.ll_buttons)).getChildAt(1).performClick();
        // The screen is built through a controller rather than open, so the test can call destroy
        // later and then check the engine.
        ActivityController<TrickeryStudyActivity> controller =
                Robolectric.buildActivity(TrickeryStudyActivity.class, next(trickery)).setup();
        TrickeryStudyActivity study = controller.get();
        // Trickery control 1 is the topic stored as app_trick_three_ten, with its title and info
        // strings.
        assertEquals(study.getString(R.string.app_trick_three_ten_title), text(study, R.id.tv_title));
        assertEquals(study.getString(R.string.app_trick_three_ten_info), text(study, R.id.tv_about));
        // Idling first lets work posted while the screen was set up run before speak is clicked.
        idle();
        study.findViewById(R.id.b_speak).performClick();
        assertEquals(study.getString(R.string.app_trick_three_ten_info), shadowOf(study.textToSpeech).getLastSpokenText());
        study.onBackPressed();
        assertTrue(study.isFinishing());
        // Shutdown is checked only after destroy has run.
        controller.destroy();
        assertTrue(shadowOf(study.textToSpeech).isShutdown());
    }

    @Test
    public void ttsInitErrorToastsAndSuccessSetsBrazilianPortugueseAtNinetyPercent() throws Exception {
        // Any title and about text will do, since this test only drives the init listener.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrickeryStudyActivity.class)
                .putExtra("key_title", "T").putExtra("key_about", "A");
        TrickeryStudyActivity study = open(intent, TrickeryStudyActivity.class);
        // ERROR shows a toast with the literal text ERROR and sets no language.
        new TtsInitListener(study).onInit(TextToSpeech.ERROR);
        assertEquals("ERROR", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(study.textToSpeech).getCurrentLanguage());

        // SUCCESS sets pt-BR. The rate is read from the private mParams bundle by reflection,
        // since TextToSpeech has no getter for it; 90 there matches a rate of 0.9 kept in
        // hundredths.
        new TtsInitListener(study).onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.forLanguageTag("pt-BR"), shadowOf(study.textToSpeech).getCurrentLanguage());
        Field params = TextToSpeech.class.getDeclaredField("mParams");
        params.setAccessible(true);
        assertEquals(90, ((Bundle) params.get(study.textToSpeech)).getInt("rate"));
    }

    @Test
    public void bulletinGoesHomeAndMailsThroughTheChooser() {
        BulletinActivity bulletin = fromTrickery(6, BulletinActivity.class);
        LinearLayout controls = bulletin.findViewById(R.id.ll_buttons);
        // Child 1 mails through a chooser that carries the chooser title, and child 0 is the home
        // control.
        controls.getChildAt(1).performClick();
        Intent chooser = next(bulletin);
        assertEquals(bulletin.getString(R.string.email_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The strings are compared as they stand, so the expected URI has subject, body and to in
        // that order with no escaping applied.
        assertEquals("mailto:?subject=" + bulletin.getString(R.string.email_subject) + "&body="
                + bulletin.getString(R.string.email_body) + "&to=" + bulletin.getString(R.string.email_address),
                mail.getDataString());
        controls.getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), next(bulletin).getComponent().getClassName());
        assertTrue(bulletin.isFinishing());
    }

    @Test
    public void aboutItemsOpenTheirLinksMailShareAndHome() {
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.iv_info_button_home).performClick();
        home.dialog.findViewById(R.id.about_manage).performClick();
        AboutActivity about = follow(home, AboutActivity.class);
        LinearLayout items = about.findViewById(R.id.ll_buttons);
        Map<Integer, Intent> opened = new HashMap<>();
        // Each link item views a URL equal to its own text, with a path ending in its index, so
        // item 2 ends in /2 and item 13 ends in /default. Items that start anything else are kept
        // by index.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).performClick();
            Intent intent = next(about);
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                assertEquals(text(items.getChildAt(i)), intent.getDataString());
                assertTrue(Uri.parse(intent.getDataString()).getPath().endsWith("/" + (i == 13 ? "default" : i)));
            } else {
                opened.put(i, intent);
            }
        }
        // The TreeSet sorts the keys, so the check does not depend on HashMap order.
        assertEquals(Arrays.asList(4, 5, 7, 11), new ArrayList<>(new TreeSet<>(opened.keySet())));
        // Item 4 wraps a mailto ending in the address, item 5 goes home and finishes the screen,
        // item 7 is the share fallback, and item 11 is a suggestion email.
        Intent mailto = opened.get(4).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(mailto.getDataString().endsWith("&to=" + about.getString(R.string.email_address)));
        assertEquals(HomeActivity.class.getName(), opened.get(5).getComponent().getClassName());
        assertTrue(about.isFinishing());
        Intent fallback = opened.get(7).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(about.getString(R.string.share_app), fallback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(about.getString(R.string.share_app), fallback.getStringExtra(Intent.EXTRA_TEXT));
        Intent suggestion = opened.get(11).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(about.getString(R.string.email_address), suggestion.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(about.getString(R.string.suggestion_subject), suggestion.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(about.getString(R.string.suggestion_text), suggestion.getStringExtra(Intent.EXTRA_TEXT));

        // With the package installed, item 7 sends directly to it instead of through a chooser.
        installWhatsApp();
        items.getChildAt(7).performClick();
        Intent share = next(about);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(about.getString(R.string.share_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
