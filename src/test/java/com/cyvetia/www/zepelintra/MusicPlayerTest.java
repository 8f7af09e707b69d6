/*
 * Tests the music player over three registered tracks. Each track has its own duration, so the
 * progress bar's maximum shows which one is loaded. checkShowing checks the index, title, artist,
 * cover, maximum, playing state and play picture together. The tests cover playback progress and
 * pause, wrapping next and previous, the old player's release and the null-player case. They also
 * cover seeking only on a user's drag, the volume bar and Back. Every test finishes the screen
 * afterwards.
 */
package com.cyvetia.www.zepelintra;

import static com.cyvetia.www.zepelintra.AppTestSupport.idle;
import static com.cyvetia.www.zepelintra.AppTestSupport.open;
import static com.cyvetia.www.zepelintra.AppTestSupport.picture;
import static com.cyvetia.www.zepelintra.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    private static final int[] TRACKS = {R.raw.track_1, R.raw.track_2, R.raw.track_3};
    private static final int[] DURATIONS = {4000, 5000, 6000};
    private static final int[] TITLES = {R.string.text_title_1, R.string.text_title_2, R.string.text_title_3};
    private static final int[] ARTISTS = {R.string.text_artist_1, R.string.text_artist_2, R.string.text_artist_3};
    private static final int[] COVERS = {R.drawable.image_01, R.drawable.image_07, R.drawable.image_08};

    private MusicPlayerActivity music;

    @Before
    public void openThePlayer() {
        for (int i = 0; i < TRACKS.length; i++) {
            // Registered under the track's android.resource URI; the differing durations 4000,
            // 5000 and 6000 let getMax() tell the tracks apart.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + TRACKS[i]),
                    new ShadowMediaPlayer.MediaInfo(DURATIONS[i], 0));
        }
        music = open(MusicPlayerActivity.class);
    }

    @After
    public void closeThePlayer() {
        // Finishing makes MusicProgressUpdater's isFinishing check end its loop, so its thread
        // doesn't carry into the next test.
        music.finish();
    }

    private void checkShowing(int track) {
        assertEquals(track, music.trackIndex);
        assertEquals(music.getString(TITLES[track]), text(music.titleText));
        assertEquals(music.getString(ARTISTS[track]), text(music.artistText));
        assertEquals(COVERS[track], picture(music.coverImage));
        assertEquals(DURATIONS[track], music.progressBar.getMax());
        assertTrue(MusicPlayerActivity.player.isPlaying());
        // R.drawable.play is the picture shown while a track plays, as set by
        // MusicPlayClickListener.
        assertEquals(R.drawable.play, picture(music.playButton));
    }

    @Test
    public void playShowsTheTrackFollowsPlaybackAndPlayAgainPauses() throws Exception {
        music.playButton.performClick();
        checkShowing(0);
        // Advancing the main looper's clock by 1500 ms moves the fake player's position to at
        // least 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Real time for the updater thread, which sleeps 1000 ms between sends, to post at least
        // one new position; idle() then delivers it to the handler.
        Thread.sleep(1200);
        idle();
        assertTrue(music.progressBar.getProgress() >= 1500);
        // The clock no longer moves after idleFor, so the last position posted equals the current
        // one.
        assertEquals(MusicPlayerActivity.player.getCurrentPosition(), music.progressBar.getProgress());

        music.playButton.performClick();
        assertFalse(MusicPlayerActivity.player.isPlaying());
        assertEquals(R.drawable.pause, picture(music.playButton));
    }

    @Test
    public void nextAndPreviousWrapOverTheThreeTracks() {
        // The screen opens on track 0, so next wraps 0→1→2→0 and previous then goes 0→2→1→0.
        int[] nexts = {1, 2, 0};
        for (int expected : nexts) {
            music.nextButton.performClick();
            checkShowing(expected);
        }
        int[] previouses = {2, 1, 0};
        for (int expected : previouses) {
            music.previousButton.performClick();
            checkShowing(expected);
        }
    }

    @Test
    public void changingTrackReleasesTheOldPlayerOrStartsOneWhenThereIsNone() {
        MediaPlayer first = MusicPlayerActivity.player;
        music.nextButton.performClick();
        // The first next has moved to track 1; the player it replaced is in END, that is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // As MediaPlayer.create leaves it when a track can't be opened.
        MusicPlayerActivity.player = null;
        // With no player, next still loads track 2 and plays it; previous then returns to track 1.
        music.nextButton.performClick();
        checkShowing(2);
        MusicPlayerActivity.player = null;
        music.previousButton.performClick();
        checkShowing(1);
    }

    @Test
    public void onlyAUsersDragSeeksAndTheVolumeBarSetsTheMusicVolume() {
        music.playButton.performClick();
        SeekBar.OnSeekBarChangeListener progress = shadowOf(music.progressBar).getOnSeekBarChangeListener();
        // fromUser true stands for a user's drag, which seeks the player to 3000 ms.
        progress.onProgressChanged(music.progressBar, 3000, true);
        idle();
        assertEquals(3000, MusicPlayerActivity.player.getCurrentPosition());
        // setProgress from code reports fromUser false, so the position stays at 3000.
        music.progressBar.setProgress(1000);
        idle();
        assertEquals(3000, MusicPlayerActivity.player.getCurrentPosition());

        // A user's move to 5 on the volume bar sets the music stream's volume to 5.
        shadowOf(music.volumeBar).getOnSeekBarChangeListener().onProgressChanged(music.volumeBar, 5, true);
        assertEquals(5, music.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void backClosesTheScreenAndStopsTheMusic() {
        music.playButton.performClick();
        music.findViewById(R.id.iv_back_button).performClick();
        assertTrue(music.isFinishing());
        // The back button finishes the screen, and the player it leaves in
        // MusicPlayerActivity.player is STOPPED.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MusicPlayerActivity.player).getState());
    }
}
