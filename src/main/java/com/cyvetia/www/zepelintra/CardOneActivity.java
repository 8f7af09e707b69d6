/*
 * Sets up a card screen on which four views each get a CardOneClickListener holding this activity
 * and a distinct code: 0 for back, 1 for info, 2 for the right arrow and 3 for the info card. The
 * public fields (player, random, cardImage, cardText, counter, dialog) are the state those
 * listeners can reach through the activity. onCreate fills the views, dialog and sound before
 * returning. The sound is loaded but not started here.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.CardOneClickListener;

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

public class CardOneActivity extends Activity {

    public MediaPlayer player = new MediaPlayer();
    public final Random random = new Random();

    public ImageView cardImage;
    public TextView cardText;

    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    public int counter = 0;

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_card_one);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        ImageView backButtonCard = findViewById(R.id.iv_back_button);
        backButtonCard.setOnClickListener(new CardOneClickListener(this, 0));
        ImageView infoButtonCard = findViewById(R.id.iv_info_button);
        infoButtonCard.setOnClickListener(new CardOneClickListener(this, 1));
        ImageView rightButtonCard = findViewById(R.id.iv_right_button);
        rightButtonCard.setOnClickListener(new CardOneClickListener(this, 2));
        cardImage = findViewById(R.id.iv_card);
        cardText = findViewById(R.id.tv_card);
        LinearLayout infoCard = findViewById(R.id.ll_info_card);
        infoCard.setOnClickListener(new CardOneClickListener(this, 3));
        dialog = new Dialog(this);
        // Releases and replaces the player created at the field; the stream type is set before
        // anything can start playback.
        player.release();
        // MediaPlayer.create returns an already prepared player, so a later start() needs no
        // prepare call first.
        player = MediaPlayer.create(this, R.raw.reverb_sonar_4);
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
