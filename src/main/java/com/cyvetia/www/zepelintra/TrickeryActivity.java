package com.cyvetia.www.zepelintra;

import L.H_2;
import L.T_2;

import N1.x_2;

import app.listeners.TrickeryClickListener;

import utils.ScreenUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.p_2;

import e.n_2;

import java.util.WeakHashMap;

/**
 * Trickery hub: home, the two trick studies, and the prayers, points, splash, bulletin and
 * sympathies screens, on listener numbers 0 to 7 in the order of the layout's buttons.
 */
public class TrickeryActivity extends n_2 {

    public static int INSTANCE;

    public final Bundle bundle = new Bundle();

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        setContentView(R.layout.activity_trickery);
        final View view = findViewById(R.id.rl);
        x_2 listener = new x_2(13);
        WeakHashMap weakHashMap = T_2.a;
        H_2.u(view, listener);
        ScreenUtils.changeOrientation((LinearLayout) findViewById(R.id.ll), this);
        ScreenUtils.hideSystemBars(this);
        LinearLayout buttons = findViewById(R.id.ll_buttons);
        for (int action = 0; action < buttons.getChildCount(); action++) {
            buttons.getChildAt(action).setOnClickListener(new TrickeryClickListener(this, action));
        }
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
