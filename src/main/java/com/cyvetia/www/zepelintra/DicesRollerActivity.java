/*
 * Builds the dice screen. It binds three die images and four text views to public fields and loads
 * a sound. The back arrow, right arrow, info button and roll area each get a
 * DicesRollerClickListener with this activity and a code from 0 to 3. Everything the listeners
 * might touch through the activity, including random, player and dialog, is assigned before
 * onCreate returns. finish() plays the shared slide-and-fade exit.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.DicesRollerClickListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class DicesRollerActivity extends Activity {

    public final Random random = new Random();
    /**
     * Assigned only in onCreate, and with no stream type set, unlike the other screens; it starts
     * as null, so there is nothing to release first.
     */
    public MediaPlayer player;

    public ImageView dice1Image;
    public ImageView dice2Image;
    public ImageView dice3Image;

    public TextView dice1Text;
    public TextView dice2Text;
    public TextView dice3Text;
    public TextView dice4Text;

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_dices_roller);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        // Loaded before the listeners are attached, so it exists before any click can use it.
        player = MediaPlayer.create(this, R.raw.sawtooth_wave);
        ImageView backButtonRoll = findViewById(R.id.back_button);
        backButtonRoll.setOnClickListener(new DicesRollerClickListener(this, 0));
        ImageView rightButtonRoll = findViewById(R.id.iv_right_button);
        rightButtonRoll.setOnClickListener(new DicesRollerClickListener(this, 1));
        ImageView infoButtonRoll = findViewById(R.id.iv_info_button);
        infoButtonRoll.setOnClickListener(new DicesRollerClickListener(this, 2));
        LinearLayout rollDice = findViewById(R.id.ll_roll_dice);
        rollDice.setOnClickListener(new DicesRollerClickListener(this, 3));
        dice1Image = findViewById(R.id.iv_dice_1);
        dice2Image = findViewById(R.id.iv_dice_2);
        dice3Image = findViewById(R.id.iv_dice_3);
        dice1Text = findViewById(R.id.tv_dice_1);
        dice2Text = findViewById(R.id.tv_dice_2);
        dice3Text = findViewById(R.id.tv_dice_3);
        dice4Text = findViewById(R.id.tv_dice_4);
        // The dialog is only constructed here; its content is not set anywhere in this class.
        dialog = new Dialog(this);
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
