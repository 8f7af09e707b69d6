/*
 * A three-track player screen. onCreate binds the views and sets the volume bar to the music
 * stream's range and current level. It loads the track at trackIndex (0 on a new instance) into
 * the static player, and gives the play button and the previous/next controls listeners that share
 * this activity and its trackList. updateTrack refreshes cover, title and artist for the current
 * index, sets the progress bar to the track's length and starts a MusicProgressUpdater thread. It
 * therefore needs player to already hold the track for that index. finish() stops the player and
 * onDestroy releases it.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.MusicBackClickListener;
import app.listeners.MusicControlClickListener;
import app.listeners.MusicPlayClickListener;
import app.listeners.MusicPreparedListener;
import app.listeners.MusicSeekBarListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

public class MusicPlayerActivity extends Activity {

    /**
     * Static, so it is shared by all instances. Each onCreate releases and replaces it, finish()
     * stops whichever one is current, and onDestroy releases it.
     */
    public static MediaPlayer player;

    public AudioManager audioManager;

    /**
     * Indexes both trackList and the branches of updateTrack; only 0, 1 and 2 are handled there.
     */
    public int trackIndex = 0;
    /**
     * Built with the activity at construction, before onCreate has bound any views.
     */
    public final MusicProgressHandler handler = new MusicProgressHandler(this);

    public ImageView coverImage;
    public ImageView nextButton;
    public ImageView playButton;
    public ImageView previousButton;

    public TextView titleText;
    public TextView artistText;

    public SeekBar progressBar;
    public SeekBar volumeBar;

    /**
     * An index other than 0–2 leaves cover, title and artist unchanged, but it still resets the
     * progress bar from the current player and starts an updater.
     */
    public static void updateTrack(MusicPlayerActivity musicPlayerActivity) {

        if (musicPlayerActivity.trackIndex == 0) {
            musicPlayerActivity.coverImage.setImageResource(R.drawable.image_01);
            musicPlayerActivity.titleText.setText(musicPlayerActivity.getString(R.string.text_title_1));
            musicPlayerActivity.artistText.setText(musicPlayerActivity.getString(R.string.text_artist_1));
        }

        if (musicPlayerActivity.trackIndex == 1) {
            musicPlayerActivity.coverImage.setImageResource(R.drawable.image_07);
            musicPlayerActivity.titleText.setText(musicPlayerActivity.getString(R.string.text_title_2));
            musicPlayerActivity.artistText.setText(musicPlayerActivity.getString(R.string.text_artist_2));
        }

        if (musicPlayerActivity.trackIndex == 2) {
            musicPlayerActivity.coverImage.setImageResource(R.drawable.image_08);
            musicPlayerActivity.titleText.setText(musicPlayerActivity.getString(R.string.text_title_3));
            musicPlayerActivity.artistText.setText(musicPlayerActivity.getString(R.string.text_artist_3));
        }

        player.setOnPreparedListener(new MusicPreparedListener(musicPlayerActivity));
        // MediaPlayer.create returns a prepared player, so the prepared listener never fires: the
        // bar's range is set here, to the loaded track's duration in milliseconds.
        musicPlayerActivity.progressBar.setMax(player.getDuration());
        musicPlayerActivity.progressBar.setOnSeekBarChangeListener(new MusicSeekBarListener(musicPlayerActivity, 1));
        new Thread(new MusicProgressUpdater(musicPlayerActivity)).start();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_music_player);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        ImageView backButtonPlayer = findViewById(R.id.iv_back_button);
        backButtonPlayer.setOnClickListener(new MusicBackClickListener(this));
        coverImage = findViewById(R.id.iv_cover);
        nextButton = findViewById(R.id.iv_next_button);
        playButton = findViewById(R.id.iv_play_button);
        previousButton = findViewById(R.id.iv_previous_button);
        titleText = findViewById(R.id.tv_title);
        artistText = findViewById(R.id.tv_artist);
        progressBar = findViewById(R.id.sb_progress);
        volumeBar = findViewById(R.id.sb_volume);
        getIntent();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ArrayList<Integer> trackList = new ArrayList<>();
        trackList.add(0, R.raw.track_1);
        trackList.add(1, R.raw.track_2);
        trackList.add(2, R.raw.track_3);
        // Both values are in stream-volume steps, so each bar position maps to one level of the
        // music stream; with a maximum of 15, the bar runs 0 to 15.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setMax(maxVolume);
        volumeBar.setProgress(currentVolume);
        volumeBar.setOnSeekBarChangeListener(new MusicSeekBarListener(this, 0));
        // Because player is static, a player from a previous instance may still be here; it is
        // released before the new track replaces it.
        if (player != null) {
            player.release();
        }
        // Uses the application context, so the player is not tied to this activity's context.
        // create() returns it prepared, but nothing in onCreate starts it.
        player = MediaPlayer.create(getApplicationContext(), trackList.get(trackIndex));
        playButton.setOnClickListener(new MusicPlayClickListener(this));
        // Next is 0 and previous is 1; both share the same trackList.
        previousButton.setOnClickListener(new MusicControlClickListener(this, trackList, 1));
        nextButton.setOnClickListener(new MusicControlClickListener(this, trackList, 0));
        Window window = this.getWindow();
        window.setStatusBarColor(getColor(R.color.black_secondary));
    }

    @Override
    public final void finish() {
        super.finish();
        // Stopped after super.finish(). The player itself is kept until onDestroy releases it.
        player.stop();
        overridePendingTransition(R.anim.slide_out_left, R.anim.fade_out);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
