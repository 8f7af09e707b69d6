/*
 * Entry screen. It requests an ad, fixes portrait, wires play and about to MainClickListener codes
 * 0 and 1, and plays a start-up sound that releases itself on completion. It can be left in two
 * ways. finish() adds a slide-and-fade exit and a thanks toast. openSplashScreen starts the splash
 * screen and closes through superFinish, which skips that toast.
 */
package com.cyvetia.www.zepelintra;

import adservice.AdHolder;

import app.listeners.MainClickListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

public class MainActivity extends Activity {

    public MediaPlayer player = new MediaPlayer();

    /**
     * Starts SplashScreenActivity and sets a fade-in and long fade-out transition. It then ends
     * this activity through superFinish, so the toast in finish() is not shown, and finally sets
     * the slide-out pair again.
     */
    public static void openSplashScreen(MainActivity mainActivity) {
        Intent intent = new Intent(mainActivity, SplashScreenActivity.class);
        mainActivity.startActivity(intent);
        int FADE_IN = R.anim.fade_in;
        int FADE_OUT = R.anim.fade_out_long;
        mainActivity.overridePendingTransition(FADE_IN, FADE_OUT);
        mainActivity.superFinish();
        mainActivity.overridePendingTransition(R.anim.slide_out_left, R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHolder.requestAd(this);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_main);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        // Portrait is requested after changeOrientation, so it takes effect last.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Button playButtonMain = findViewById(R.id.b_play_main);
        playButtonMain.setOnClickListener(new MainClickListener(this, 0));
        Button aboutButtonMain = findViewById(R.id.b_about_main);
        aboutButtonMain.setOnClickListener(new MainClickListener(this, 1));
        player.release();
        player = MediaPlayer.create(this, R.raw.reverb_sonar_4);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(MediaPlayer::release);
        // Once the sound ends, the completion listener releases this player.
        player.start();
        Window window = this.getWindow();
        window.setNavigationBarColor(getColor(R.color.black_secondary));
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_out_left, R.anim.fade_out);
        // Shown on every close through finish(), back press included, but not on the superFinish
        // path.
        Toast.makeText(this, getString(R.string.text_thanks), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Closes the activity without the transition and toast added in finish()
    private void superFinish() {
        super.finish();
    }

}
