package com.cyvetia.www.zepelintra;

import android.media.MediaPlayer;

/**
 * Started by updateTrack: while there is a player and the screen is not finishing, it sends the
 * playback position to the screen's handler about once a second.
 */
public final class MusicProgressUpdater implements Runnable {

    public final MusicPlayerActivity activity;

    public MusicProgressUpdater(MusicPlayerActivity musicPlayerActivity) {
        this.activity = musicPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaPlayer player = MusicPlayerActivity.player;
        while (player != null && !activity.isFinishing()) {
            try {
                activity.handler.sendEmptyMessage(player.getCurrentPosition());
                Thread.sleep(1000);
            } catch (InterruptedException | IllegalStateException e) {
                // A player released by a track change or by the screen's end stops this thread.
                return;
            }
            player = MusicPlayerActivity.player;
        }
    }
}
