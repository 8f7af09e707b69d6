/*
 * Sets up the trickery hub: edge-to-edge layout padded by the system-bar insets, orientation from
 * the screen's shape, and hidden bars. Each button in ll_buttons gets a TrickeryClickListener
 * numbered by its position. The hub exposes a Bundle and a Dialog as public fields, and the
 * listeners can reach them through the activity they receive. Exits, Back included, run the
 * overridden finish() with its slide-out and fade.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.TrickeryClickListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Trickery hub: home, the two trick studies, and the prayers, points, splash, bulletin and
 * sympathies screens, on listener numbers 0 to 7 in the order of the layout's buttons.
 */
public class TrickeryActivity extends Activity {

    public final Bundle bundle = new Bundle();

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_trickery);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
        // The action number is the child's position, so reordering the layout's buttons changes
        // which screen each one opens.
        for (int action = 0; action < buttons.getChildCount(); action++) {
            buttons.getChildAt(action).setOnClickListener(new TrickeryClickListener(this, action));
        }
        // Built after the listeners are attached, but clicks only arrive once onCreate has
        // returned, so the dialog is in place before any listener can run.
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
