package com.cyvetia.www.zepelintra;

import L.H_2;
import L.T_2;

import N1.x_2;

import app.listeners.BulletinClickListener;

import utils.ScreenUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.p_2;

import e.n_2;

import java.util.WeakHashMap;

/**
 * Bulletin screen: listener number 0 goes home and 1 opens the e-mail chooser.
 */
public class BulletinActivity extends n_2 {

    public static int classState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        setContentView(R.layout.activity_bulletin);
        final View view = findViewById(R.id.rl);
        x_2 listener = new x_2(1);
        WeakHashMap weakHashMap = T_2.a;
        H_2.u(view, listener);
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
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
