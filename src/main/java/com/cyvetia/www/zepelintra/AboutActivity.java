/*
 * Sets up the About screen to draw edge to edge. The window stops fitting the system bars, and the
 * root view pads itself by their insets instead. The inner layout follows the screen's shape and
 * the bars are hidden. Each item in ll_buttons gets an AboutClickListener numbered by its
 * position. Back goes through the overridden finish(), so the exit animation plays there too.
 */
package com.cyvetia.www.zepelintra;

import app.listeners.AboutClickListener;

import utils.ScreenUtils;
import utils.SystemBarsInsetsListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * About screen: links, e-mail, share and home on listener numbers 0 to 13, in the order of the
 * layout's items.
 */
public class AboutActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this off, content runs under the bars; the insets listener on rl below adds the
        // padding back.
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(R.layout.activity_about);
        final View view = findViewById(R.id.rl);
        view.setOnApplyWindowInsetsListener(new SystemBarsInsetsListener());
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout items = findViewById(R.id.ll_buttons);
        // The number is the child's position, so reordering the layout's items changes which
        // action each item runs.
        for (int index = 0; index < items.getChildCount(); index++) {
            items.getChildAt(index).setOnClickListener(new AboutClickListener(this, index));
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish() so the slide-out and fade replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_out_left, R.anim.fade_out);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Calling finish() here sends Back through the overridden finish(), so Back plays the same
        // animation as the other exits.
        finish();
    }

}
