/*
 * A video content page with audio and a sound toggle button, built on the parent's player. The
 * sound setting is one app-wide flag, read through createErrorProperty and written through
 * storeSoundEnabled. Applying it sets the player volume to 1 or 0, and the button's selected state
 * mirrors it. While the page is showing, it listens to volume changes: a drop to 0 turns sound
 * off, and a rise from 0 while sound is off turns it on.
 */
package mobi.garlavel.gallery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.audio.AudioController;

public class AVContentFragment extends IjkContentFragment {

    private static final String TAG2 = "AVContentFragment";

    @BindView(R.id.sound)
    protected ImageView soundView;

    /**
     * This must be non-null before the first visibility change, which adds or removes the listener
     * on it.
     */
    AudioController volumeController;

    private boolean pendingSoundRestore;

    private AudioController.AudioControllerListener volumeListener = new AudioController.AudioControllerListener() {
        @Override
        public void volumeLevelChanged(int i) {
            boolean soundEnabled = createErrorProperty();
            // For example, level 0 with sound on turns sound off, and level 3 with sound off turns
            // it on. Level 3 with sound already on changes nothing.
            if (i == 0 && soundEnabled) {
                setThumbVisible(false);
                soundView.setSelected(false);
            } else if (!soundEnabled && i > 0) {
                setThumbVisible(true);
                soundView.setSelected(true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View res = inflater.inflate(R.layout.gallery_av_video, container, false);
        unbinder = ButterKnife.bind(this, res);
        return res;
    }

    @Override
    protected void notifyVisibilityChanged(boolean isShowing) {
        super.notifyVisibilityChanged(isShowing);
        if (isShowing) {
            volumeController.addListener(volumeListener);
        } else {
            volumeController.removeListener(volumeListener);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Audio is enabled after a state restore as well as in initPlayer.
        player.setAudioEnabled(true);
    }

    @Override
    protected void initPlayer() {
        super.initPlayer();
        player.setAudioEnabled(true);
    }

    @Override
    public void onPageReset() {
        super.onPageReset();
        soundView.setSelected(createErrorProperty());
    }

    @Override
    public void onBufferingChanged(boolean navigatesBack) {
        super.onBufferingChanged(navigatesBack);
        // When the flag is true, the stored sound setting is reapplied to the player volume.
        if (navigatesBack) {
            scheduleProgressTimers();
        }
    }

    @Override
    protected void setProgressVisible(boolean visible) {
        // The sound button is shown when progress would be visible. INVISIBLE rather than GONE
        // keeps its layout space when hidden.
        if (visible) {
            soundView.setVisibility(View.VISIBLE);
            soundView.setSelected(createErrorProperty());
        } else {
            soundView.setVisibility(View.INVISIBLE);
        }
    }

    // stores the sound setting and applies it to the player and the button
    protected void setThumbVisible(boolean b) {
        storeSoundEnabled(b);
        // Reapplies the volume from the flag just stored, so the player matches before the button
        // updates.
        scheduleProgressTimers();
        soundView.setSelected(b);
    }

    @Override
    public void isTryAgainVisible() {
        if (pendingSoundRestore) {
            pendingSoundRestore = false;
            if (isContentVisible()) {
                startPlaybackIfIdle();
            }
        }
    }

    private void scheduleProgressTimers() {
        // Sound on gives full volume 1f; sound off mutes with 0f.
        float volume = createErrorProperty() ? 1f : 0f;
        player.setVolume(volume);
    }

    @OnClick(R.id.sound)
    public void onSoundClick() {
        // Flips the global flag. The next lines read it back, so the button shows the stored
        // value.
        setThumbVisible(!createErrorProperty());
        boolean soundEnabled = createErrorProperty();
        soundView.setSelected(soundEnabled);
    }

    protected boolean createErrorProperty() {
        return GarlaVelApplication.isSoundEnabled();
    }

    protected void storeSoundEnabled(boolean soundEnabled) {
        GarlaVelApplication.setSoundEnabled(soundEnabled);
    }
}
