package com.cyvetia.www.zepelintra;

import L.H_2;
import L.T_2;

import N1.x_2;

import app.listeners.PrayersButtonListener;

import utils.ScreenUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.p_2;

import e.n_2;

import java.util.WeakHashMap;

/**
 * Prayers screen: listener numbers 0 to 16 in the order of the layout's buttons; 8 goes home and
 * the others open a prayer on the study screen.
 */
public class ButtonsPrayersActivity extends n_2 {

    public final Bundle extras = new Bundle();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        setContentView(R.layout.activity_buttons_prayers);
        final View view = findViewById(R.id.rl);
        x_2 listener = new x_2(3);
        WeakHashMap weakHashMap = T_2.a;
        H_2.u(view, listener);
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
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
