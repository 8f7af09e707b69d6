/*
 * Steps through a playlist of raw audio resource ids, held as Integer values in tracks, for the
 * music player screen. Each click moves the activity's trackIndex with wrap-around and stops and
 * releases the shared static player. It then builds a new player for the chosen track, starts it,
 * and calls updateTrack so the screen shows the new track.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;
import com.cyvetia.www.zepelintra.R;

import java.util.ArrayList;

/* Action 0 skips to the next track, any other action goes back to the previous one (both wrap around). */
public final class MusicControlClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Provides trackIndex, the play button and the shared static player that this listener
     * replaces.
     */
    public final MusicPlayerActivity activity;
    /**
     * Each element is cast to Integer and used as a raw resource id. An empty list makes get throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList tracks;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ArrayList arrayList = this.tracks;
        MusicPlayerActivity musicPlayerActivity = this.activity;
        switch (action) {
            case 0:
                if (MusicPlayerActivity.player != null) {
                    // The play button image is set only when a player already exists.
                    musicPlayerActivity.playButton.setImageResource(R.drawable.play);
                }
                int nextIndex = musicPlayerActivity.trackIndex;
                // At or past the last index, playback wraps to the first track. With 3 tracks,
                // index 2 becomes 0 and index 0 becomes 1.
                if (nextIndex >= arrayList.size() - 1) {
                    nextIndex = 0;
                } else {
                    nextIndex++;
                }
                musicPlayerActivity.trackIndex = nextIndex;
                // A playing track is stopped, and the old player released, before its reference is
                // replaced by a new player.
                if (MusicPlayerActivity.player != null && MusicPlayerActivity.player.isPlaying()) {
                    MusicPlayerActivity.player.stop();
                }
                if (MusicPlayerActivity.player != null) {
                    MusicPlayerActivity.player.release();
                }
                // The new player is created from the application context, which does not change
                // when this activity is recreated.
                MusicPlayerActivity.player = MediaPlayer.create(musicPlayerActivity.getApplicationContext(), ((Integer) arrayList.get(musicPlayerActivity.trackIndex)).intValue());
                MusicPlayerActivity.player.start();
                MusicPlayerActivity.updateTrack(musicPlayerActivity);
                return;
            default:
                if (MusicPlayerActivity.player != null) {
                    musicPlayerActivity.playButton.setImageResource(R.drawable.play);
                }
                int previousIndex = musicPlayerActivity.trackIndex;
                // At index 0 or below, the index jumps to size before being decremented. With 3
                // tracks, 0 becomes 2 and 2 becomes 1.
                if (previousIndex <= 0) {
                    previousIndex = arrayList.size();
                }
                musicPlayerActivity.trackIndex = previousIndex - 1;
                if (MusicPlayerActivity.player != null && MusicPlayerActivity.player.isPlaying()) {
                    MusicPlayerActivity.player.stop();
                }
                if (MusicPlayerActivity.player != null) {
                    MusicPlayerActivity.player.release();
                }
                MusicPlayerActivity.player = MediaPlayer.create(musicPlayerActivity.getApplicationContext(), ((Integer) arrayList.get(musicPlayerActivity.trackIndex)).intValue());
                MusicPlayerActivity.player.start();
                MusicPlayerActivity.updateTrack(musicPlayerActivity);
                return;
        }
    }

    public MusicControlClickListener(MusicPlayerActivity musicPlayerActivity, ArrayList arrayList, int action) {
        this.action = action;
        this.activity = musicPlayerActivity;
        this.tracks = arrayList;
    }
}
