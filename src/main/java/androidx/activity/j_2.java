package androidx.activity;

import android.media.MediaPlayer;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;

/**
 * Started by updateTrack: while there is a player and the screen is not finishing, it sends the
 * playback position to the screen's handler about once a second.
 */
public final class j_2 implements Runnable {

    public final int action;

    public final MusicPlayerActivity activity;

    public j_2(int action, Object musicPlayerActivity) {
        this.action = action;
        this.activity = (MusicPlayerActivity) musicPlayerActivity;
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
