package app.listeners;

import android.view.View;

import com.cyvetia.www.zepelintra.MusicPlayerActivity;

/**
 * The music player's back button: closes the screen, which stops the music.
 */
public final class MusicBackClickListener implements View.OnClickListener {

    public final MusicPlayerActivity activity;

    public MusicBackClickListener(MusicPlayerActivity musicPlayerActivity) {
        this.activity = musicPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }
}
