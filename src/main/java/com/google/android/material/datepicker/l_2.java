package com.google.android.material.datepicker;

import android.view.View;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;

/**
 * The music player's back button: closes the screen, which stops the music.
 */
public final class l_2 implements View.OnClickListener {

    public final int action;

    public final MusicPlayerActivity activity;

    public l_2(int action, Object musicPlayerActivity) {
        this.action = action;
        this.activity = (MusicPlayerActivity) musicPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }
}
