/*
 * Sets up the bulletin screen with the same edge-to-edge steps as the other screens. The window
 * ignores the system bars, rl pads itself by their insets, the inner layout follows the screen's
 * shape and the bars are hidden. Each child of ll_buttons then gets a BulletinClickListener
 * carrying its position. Leaving the screen plays the slide-out and fade from finish().
 */
package com.cyvetia.www.zepelintra;

import app.listeners.BulletinClickListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bulletin screen: listener number 0 goes home and 1 opens the e-mail chooser.
 */
public class BulletinActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_bulletin);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
        // A child's number depends only on its place in ll_buttons, so moving a button in the
        // layout changes what it does.
        for (int index = 0; index < buttons.getChildCount(); index++) {
            buttons.getChildAt(index).setOnClickListener(new BulletinClickListener(this, index));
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
