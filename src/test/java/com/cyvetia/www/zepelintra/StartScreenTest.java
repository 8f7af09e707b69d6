/*
 * Checks the start screen: the sound it plays, the play button that moves on to the splash screen,
 * the back press that shows a thanks toast, and the about button that shows an ad and then a red
 * alert whose buttons share or exit. Every test starts from a fresh MainActivity after clearing
 * the static AdHolder.currentAd, because that field outlives any one activity and the ad tests
 * read it. What share does depends on whether the messaging app is installed, which only some
 * tests set up.
 */
package com.cyvetia.www.zepelintra;

import static com.cyvetia.www.zepelintra.AppTestSupport.idle;
import static com.cyvetia.www.zepelintra.AppTestSupport.installWhatsApp;
import static com.cyvetia.www.zepelintra.AppTestSupport.next;
import static com.cyvetia.www.zepelintra.AppTestSupport.open;
import static com.cyvetia.www.zepelintra.AppTestSupport.picture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aderrors.LoadFailure;
import adloading.LoadedAd;
import adservice.AdHolder;
import app.listeners.AdsLoaderCallback;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * A fresh instance is opened before each test by openStartScreen.
     */
    private MainActivity main;

    @Before
    public void openStartScreen() {
        AppTestSupport.knowTheSounds();
        // The field is cleared before opening, so a non-null value afterwards shows that the
        // screen requested an ad when it started.
        AdHolder.currentAd = null;
        main = open(MainActivity.class);
    }

    @Test
    public void opensWithSoundPlayOpensSplashWithoutThanksAndBackThanks() {
        assertTrue(main.player.isPlaying());
        main.findViewById(R.id.b_play_main).performClick();
        assertEquals(SplashScreenActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Leaving by the play button shows no toast; only the back press shows thanks.
        assertNull(ShadowToast.getLatestToast());

        MainActivity again = open(MainActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(main.getString(R.string.text_thanks), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the latest dialog, which is the alert, because the ad dialog is shown before it.
     */
    private AlertDialog openAbout() {
        main.findViewById(R.id.b_about_main).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aboutShowsTheHeldAdThenTheRedAlert() {
        assertNotNull("requested at start", AdHolder.currentAd);
        AlertDialog alert = openAbout();
        // Exactly two dialogs have been shown, the ad first, which is why getLatestDialog yields
        // the alert.
        assertEquals("the ad, then the alert", 2, ShadowDialog.getShownDialogs().size());
        ShadowAlertDialog shadow = shadowOf(alert);
        assertEquals(main.getString(R.string.text_title_of_message_in_the_box), shadow.getTitle().toString());
        assertEquals(main.getString(R.string.pol1), shadow.getMessage().toString());
        assertEquals(R.mipmap.dialog_icon, picture(alert.findViewById(android.R.id.icon)));
        // The alert cannot be cancelled by back or by an outside tap, and both buttons are drawn
        // in opaque red, 0xFFFF0000.
        assertFalse(shadow.isCancelable());
        assertEquals(0xFFFF0000, alert.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(0xFFFF0000, alert.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        assertEquals(main.getString(R.string.share), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(main.getString(R.string.simp_exit), alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void aboutShareSendsAnEmailThroughTheChooserWithoutWhatsApp() {
        openAbout().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled after the click, so anything the click posted to the main looper has
        // run before the checks.
        idle();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Without the app installed, share builds an email to the app_send_to address and wraps it
        // in a chooser.
        assertArrayEquals(new String[]{main.getString(R.string.app_send_to)}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(main.getString(R.string.app_aboutDialog_message_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.app_aboutDialog_message_body), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(R.string.toast_thank_you), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShareOpensWhatsAppsLinkWhenInstalled() {
        installWhatsApp();
        openAbout().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = next(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // With the app installed, the link is the on_whatsApp prefix joined directly to the phone
        // number string.
        assertEquals(main.getString(R.string.on_whatsApp) + main.getString(R.string.phoneNumber_whatsApp_2),
                view.getDataString());
        assertEquals(main.getString(R.string.toast_thank_you), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutExitCancelsTheAlertWithAToast() {
        AlertDialog alert = openAbout();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        // Exit starts nothing and only shows the see-you toast.
        assertNull(next(main));
        assertEquals(main.getString(R.string.toast_see_you), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedAdLoadClearsTheHeldAdAndAsksAgain() {
        // The ad requested at start is kept so the test can show that, after onFailure, the held
        // value is a different non-null object, meaning the callback asked again rather than only
        // clearing it.
        LoadedAd failed = AdHolder.currentAd;
        // A LoadFailure built with no arguments is enough to drive the failure path.
        new AdsLoaderCallback(main).onFailure(new LoadFailure());
        assertNotNull("asked again", AdHolder.currentAd);
        assertNotSame(failed, AdHolder.currentAd);
    }
}
