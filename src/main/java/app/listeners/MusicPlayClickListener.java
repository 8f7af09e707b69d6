package app.listeners;

import android.view.View;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;
import com.cyvetia.www.zepelintra.R;

/**
 * The music player's play button: pauses a playing track, else starts it and updates the screen.
 * Its picture is R.drawable.play while playing and R.drawable.pause while paused.
 */
public final class MusicPlayClickListener implements View.OnClickListener {

    public final MusicPlayerActivity activity;

    public MusicPlayClickListener(MusicPlayerActivity musicPlayerActivity) {
        this.activity = musicPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (MusicPlayerActivity.player.isPlaying()) {
            MusicPlayerActivity.player.pause();
            activity.playButton.setImageResource(R.drawable.pause);
        } else {
            MusicPlayerActivity.player.start();
            activity.playButton.setImageResource(R.drawable.play);
            MusicPlayerActivity.updateTrack(activity);
        }
    }
}
