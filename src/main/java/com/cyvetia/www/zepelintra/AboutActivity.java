package com.cyvetia.www.zepelintra;

import L.H_2;
import L.T_2;

import N1.x_2;

import app.listeners.AboutClickListener;

import utils.ScreenUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.p_2;

import e.n_2;

import java.util.WeakHashMap;

/**
 * About screen: links, e-mail, share and home on listener numbers 0 to 13, in the order of the
 * layout's items.
 */
public class AboutActivity extends n_2 {

    public static int classState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        setContentView(R.layout.activity_about);
        final View view = findViewById(R.id.rl);
        x_2 listener = new x_2(0);
        WeakHashMap weakHashMap = T_2.a;
        H_2.u(view, listener);
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout items = findViewById(R.id.ll_buttons);
        for (int index = 0; index < items.getChildCount(); index++) {
            items.getChildAt(index).setOnClickListener(new AboutClickListener(this, index));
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
