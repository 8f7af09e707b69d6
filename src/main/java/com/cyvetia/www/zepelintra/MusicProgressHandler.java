package com.cyvetia.www.zepelintra;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The music player's handler: each message's what is the playback position, put on the progress
 * bar on the main thread.
 */
public final class MusicProgressHandler extends Handler {

    public final MusicPlayerActivity activity;

    public MusicProgressHandler(MusicPlayerActivity musicPlayerActivity) {
        super(Looper.getMainLooper());
        this.activity = musicPlayerActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        activity.progressBar.setProgress(message.what);
    }
}
