/*
 * Sets up a coin-toss screen on which the toss area, back arrow, info button and right arrow each
 * get a CoinTossOrTailsClickListener holding this activity and a code from 0 to 3, in that order.
 * onCreate also fills the public random, coinImage, resultText, dialog and player fields, which
 * those listeners can reach through the activity. The coin sound is loaded and given the music
 * stream but is not started here. finish() adds the shared exit animation.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.CoinTossOrTailsClickListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class CoinTossOrTailsActivity extends Activity {

    public MediaPlayer player = new MediaPlayer();
    /**
     * Unlike the other activities, this is created in onCreate rather than at the field, so it is
     * null until onCreate runs.
     */
    public Random random;

    public ImageView coinImage;
    public TextView resultText;

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_coin_toss_or_tails);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout tossCoin = findViewById(R.id.ll_toss_coin);
        tossCoin.setOnClickListener(new CoinTossOrTailsClickListener(this, 0));
        ImageView backButtonCoin = findViewById(R.id.back_button);
        backButtonCoin.setOnClickListener(new CoinTossOrTailsClickListener(this, 1));
        ImageView coinInfo = findViewById(R.id.iv_info_button);
        coinInfo.setOnClickListener(new CoinTossOrTailsClickListener(this, 2));
        ImageView rightButtonCoin = findViewById(R.id.iv_right_button);
        rightButtonCoin.setOnClickListener(new CoinTossOrTailsClickListener(this, 3));
        random = new Random();
        coinImage = findViewById(R.id.iv_coin);
        resultText = findViewById(R.id.tv_result);
        dialog = new Dialog(this);
        // Releases and replaces the player created at the field; the stream type is set before any
        // playback.
        player.release();
        // create() yields a prepared player, so start() can follow directly. No completion
        // listener is set on it in this class.
        player = MediaPlayer.create(this, R.raw.coin_1);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_out_left, R.anim.fade_out);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
