package com.cyvetia.www.zepelintra;

import app.listeners.ButtonsPointsClickListener;
import app.listeners.PointsButtonListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Points screen: two lists of topics that open the study screen, ButtonsPointsClickListener 0 to 29
 * (10 goes home) and PointsButtonListener 0 to 5, in the order of each list's buttons.
 */
public class ButtonsPointsActivity extends Activity {

    /**
     * Sent to the study screen by ButtonsPointsClickListener.
     */
    public final Bundle studyExtras = new Bundle();

    /**
     * Sent to the study screen by PointsButtonListener.
     */
    public final Bundle extras = new Bundle();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_buttons_points);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
        for (int index = 0; index < buttons.getChildCount(); index++) {
            buttons.getChildAt(index).setOnClickListener(new ButtonsPointsClickListener(this, index));
        }
        LinearLayout points = findViewById(R.id.ll_points);
        for (int index = 0; index < points.getChildCount(); index++) {
            points.getChildAt(index).setOnClickListener(new PointsButtonListener(this, index));
        }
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
