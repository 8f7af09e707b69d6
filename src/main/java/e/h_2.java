package e;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;

/**
 * The music player's handler: each message's what is the playback position, put on the progress
 * bar on the main thread.
 */
public final class h_2 extends Handler {

    public final MusicPlayerActivity activity;

    public h_2(MusicPlayerActivity musicPlayerActivity) {
        super(Looper.getMainLooper());
        this.activity = musicPlayerActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        activity.progressBar.setProgress(message.what);
    }
}
