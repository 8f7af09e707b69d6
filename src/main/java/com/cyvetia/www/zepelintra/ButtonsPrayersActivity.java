/*
 * Sets up the prayers menu: edge-to-edge layout padded by the system-bar insets, orientation from
 * the screen's shape, and hidden bars. Each button in ll_buttons gets a PrayersButtonListener
 * numbered by its position. The activity keeps one extras Bundle, created with the activity and
 * reached by the listeners through the activity they hold. Exits play the slide-out and fade from
 * finish().
 */
package com.cyvetia.www.zepelintra;

import app.listeners.PrayersButtonListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Prayers screen: listener numbers 0 to 16 in the order of the layout's buttons; 8 goes home and
 * the others open a prayer on the study screen.
 */
public class ButtonsPrayersActivity extends Activity {

    /**
     * One Bundle lives as long as the activity, not one per click.
     */
    public final Bundle extras = new Bundle();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_buttons_prayers);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
        // The index passed is the button's position in ll_buttons, so the layout's order fixes
        // which prayer or action each button gets.
        for (int index = 0; index < buttons.getChildCount(); index++) {
            buttons.getChildAt(index).setOnClickListener(new PrayersButtonListener(this, index));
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
