/*
 * Adds a sound on/off toggle to the video publish screen. The toggle state lives in the
 * SoundController: each change is written there first, then applied to the player as full or zero
 * volume and shown as the sound view's selected state. A player listener is attached only between
 * onResume and onPause, and the volume keys drive the music stream from onCreate until onDestroy.
 */
package mobi.garlavel.studio.publish;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import core.android.player.PlayerManager;
import mobi.garlavel.R;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.gallery.items.exoplayer.PlayerActivityUtils;

public abstract class PublishAVActivity extends PublishVideoActivity {
	/**
	 * Registered in onResume and removed in onPause, so it only gets player events while this
	 * screen is in the foreground.
	 */
	private PlayerManager.PlayerListener playerListener = new PublishAVPlayerListener(this);

	@BindView(R.id.sound)
	protected View soundView;

	/**
	 * Must be set by onPostCreate, which reads the sound state through it to set the sound view's
	 * selected state.
	 */
	SoundController soundController;
	PlayerManager playerManager;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	private void updateVolumeIcon() {
		boolean soundEnabled = isSoundEnabled();
		// Example: with sound off the volume is 0f, which mutes the player without stopping
		// playback; with sound on it is 1f.
		float volume = soundEnabled ? 1f : 0f;
		player.setVolume(volume);
	}

	@OnClick(R.id.sound)
	protected void onSoundClick() {
		applySoundState(!isSoundEnabled());
	}

	protected void applySoundState(boolean soundEnabled) {
		// The state is stored before the volume is set because updateVolumeIcon reads it back
		// through isSoundEnabled.
		storeSoundState(soundEnabled);
		updateVolumeIcon();
		soundView.setSelected(soundEnabled);
	}

	protected void storeSoundState(boolean soundEnabled) {
		soundController.setEnabled(soundEnabled);
	}

	protected boolean isSoundEnabled() {
		return soundController.isEnabled();
	}
	@Override
	public void setSoundEnabled(boolean soundEnabled) {
		PlayerActivityUtils.setPlaybackActive(this, soundEnabled);
		// Only the enable path reapplies the volume from the stored sound state, so a screen muted
		// by the user stays muted when its playback resumes.
		if (soundEnabled) {
			updateVolumeIcon();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Gives the volume keys back their default stream once the screen is gone.
		setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
	}

	@Override
	public void onPause() {
		super.onPause();

		playerManager.removeListener(playerListener);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		player.setLooping(true);
		soundView.setSelected(isSoundEnabled());
	}

	@Override
	public void onResume() {
		super.onResume();

		playerManager.addListener(playerListener);
	}

	@Override
	protected void setControlsEnabled(boolean enabled) {
		// INVISIBLE keeps the view's layout space, so hiding the control does not move the views
		// around it.
		soundView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
	}
}
