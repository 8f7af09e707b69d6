/*
 * Handles changes on two seek bars of the music screen. Code 0 writes the progress value directly
 * as the volume index of the music stream. Any other code seeks the shared player to the progress
 * position, but only for changes the user makes.
 */
package app.listeners;

import android.widget.SeekBar;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;

/* Action 0 controls the music volume, any other action seeks within the current track. */
public final class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int action;

    public final MusicPlayerActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int action = this.action;
        MusicPlayerActivity musicPlayerActivity = this.activity;
        switch (action) {
            case 0:
                // Stream 3 is AudioManager.STREAM_MUSIC. A flags value of 0 changes the volume
                // without showing the system volume panel.
                musicPlayerActivity.audioManager.setStreamVolume(3, progress, 0);
                return;
            default:
                // Calls to setProgress from code report fromUser as false, so they never reach
                // seekTo. Only dragging the bar moves playback.
                if (fromUser) {
                    // progress is in milliseconds, because MusicPreparedListener sets the bar's
                    // maximum to the track duration.
                    MusicPlayerActivity.player.seekTo(progress);
                    musicPlayerActivity.progressBar.setProgress(progress);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public MusicSeekBarListener(MusicPlayerActivity musicPlayerActivity, int action) {
        this.action = action;
        this.activity = musicPlayerActivity;
    }
}
