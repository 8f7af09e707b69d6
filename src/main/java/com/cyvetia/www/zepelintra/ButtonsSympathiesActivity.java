/*
 * Shows one picture chosen at random from a fixed set and wires a back arrow and seven buttons to
 * SympathiesButtonListener instances. onCreate first lets the layout draw behind the system bars
 * and installs the insets listener on the root view. It then sets the orientation, hides the bars,
 * attaches the listeners and picks the picture. Each listener receives this activity and an int
 * code, 0 for the back arrow and 1 to 7 for the buttons, so it can reach the public sympathyImage
 * and sympathyImages fields. finish() is overridden so every way out, back press included, plays
 * the same slide-and-fade exit.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.SympathiesButtonListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Random;

public class ButtonsSympathiesActivity extends Activity {

    public final Bundle savedState = new Bundle();

    /**
     * Public and set in onCreate, which runs before any click can reach the listeners that hold
     * this activity.
     */
    public ImageView sympathyImage;

    /**
     * Fourteen drawables, so the start-up pick below yields an index from 0 to 13. Adding or
     * removing an entry changes that range with no other edit, since the pick uses the array
     * length.
     */
    public final int[] sympathyImages = {
            R.drawable.image_01,
            R.drawable.image_07,
            R.drawable.image_08,
            R.drawable.image_09,
            R.drawable.image_10,
            R.drawable.image_11,
            R.drawable.image_12,
            R.drawable.image_13,
            R.drawable.image_14,
            R.drawable.image_02,
            R.drawable.image_03,
            R.drawable.image_04,
            R.drawable.image_05,
            R.drawable.image_06
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_buttons_sympathies);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        ImageView backButtonSympathies = findViewById(R.id.iv_back_button);
        backButtonSympathies.setOnClickListener(new SympathiesButtonListener(this, 0));
        sympathyImage = findViewById(R.id.iv_sympathy);
        Button buttonSympathy1 = findViewById(R.id.b_sympathy_1);
        buttonSympathy1.setOnClickListener(new SympathiesButtonListener(this, 1));
        Button buttonSympathy2 = findViewById(R.id.b_sympathy_2);
        buttonSympathy2.setOnClickListener(new SympathiesButtonListener(this, 2));
        Button buttonSympathy3 = findViewById(R.id.b_sympathy_3);
        buttonSympathy3.setOnClickListener(new SympathiesButtonListener(this, 3));
        Button buttonSympathy4 = findViewById(R.id.b_sympathy_4);
        buttonSympathy4.setOnClickListener(new SympathiesButtonListener(this, 4));
        Button buttonSympathy5 = findViewById(R.id.b_sympathy_5);
        buttonSympathy5.setOnClickListener(new SympathiesButtonListener(this, 5));
        Button buttonSympathy6 = findViewById(R.id.b_sympathy_6);
        buttonSympathy6.setOnClickListener(new SympathiesButtonListener(this, 6));
        Button buttonSympathy7 = findViewById(R.id.b_sympathy_7);
        buttonSympathy7.setOnClickListener(new SympathiesButtonListener(this, 7));
        Random random = new Random();
        // nextInt(length) returns 0 up to length - 1, which is 0 to 13 for the fourteen entries,
        // so the index always stays in bounds.
        int sympathyImageIndex = random.nextInt(sympathyImages.length);
        sympathyImage.setImageResource(sympathyImages[sympathyImageIndex]);
        Window window = this.getWindow();
        window.setStatusBarColor(getColor(R.color.black_secondary));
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
