/*
 * Starts playback as soon as the shared player is prepared, after setting the progress bar's
 * maximum to the track length in milliseconds.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MusicPlayerActivity activity;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Reads the static MusicPlayerActivity.player rather than the mediaPlayer argument. The
        // maximum is set before start so seek positions match the track length.
        this.activity.progressBar.setMax(MusicPlayerActivity.player.getDuration());
        MusicPlayerActivity.player.start();
    }

    public MusicPreparedListener(MusicPlayerActivity musicPlayerActivity) {
        this.activity = musicPlayerActivity;
    }
}
