/*
 * Tracks resumed GarlaVelActivity screens, turns their volume key presses into volume-level
 * notifications, and reports the ringer mode as text. Nothing reaches listeners until init()
 * registers ActivityCallback. That callback installs a KeyEventCallback on each resumed screen and
 * clears it on pause. Key-down codes go to audioButtonTriggered, which reads the music stream
 * volume and notifies the listener set.
 */
package mobi.garlavel.audio;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.activity.SimpleActivityLifecycleCallback;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.GarlaVelActivity;

/**
 * Routes hardware volume key presses from resumed GarlaVelActivity screens to registered listeners.
 */
@Singleton
public class AudioController {
	private final AudioManager audioManager;
	private final Application application;
	/**
	 * Because this is a Set, adding the same listener twice keeps one entry, so that listener is
	 * notified once per key press.
	 */
	private final Set<AudioControllerListener> listeners = new ArraySet<>();

	@Inject
	public AudioController(AudioManager audioManager, Application application) {
		this.audioManager = audioManager;
		this.application = application;
	}

	public void init() {
		application.registerActivityLifecycleCallbacks(new ActivityCallback());
	}

	public void addListener(AudioControllerListener audioControllerListener) {
		if(audioControllerListener != null) {
			listeners.add(audioControllerListener);
		}
	}
	public void removeListener(AudioControllerListener audioControllerListener) {
		if(audioControllerListener != null) {
			listeners.remove(audioControllerListener);
		}
	}

	@Nullable
	public String getRingerMode() {
		int ringerMode = audioManager.getRingerMode();
		switch (ringerMode) {
			case AudioManager.RINGER_MODE_NORMAL:
				return "normal";
			case AudioManager.RINGER_MODE_SILENT:
				return "silent";
			case AudioManager.RINGER_MODE_VIBRATE:
				return "vibrate";
			default:
				Assert.fail("can't get ringer mode = " + ringerMode);
				return null;
		}
	}


	public void audioButtonTriggered(int keyCode) {
		// Each listener gets the music volume plus or minus one. For example, volume 7 with
		// KEYCODE_VOLUME_DOWN sends 6, and volume 0 sends -1 because nothing clamps the value.
		// Other key codes notify no one.
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		for(AudioControllerListener listener : listeners) {
			if(listener != null) {
				if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
					listener.volumeLevelChanged(volume - 1);
				} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
					listener.volumeLevelChanged(volume + 1);
				}
			}
		}
	}

	public interface AudioControllerListener {
		void volumeLevelChanged(int level);
	}

	private class ActivityCallback extends SimpleActivityLifecycleCallback {

		@Override
		public void onActivityResumed(Activity activity) {
			// Installs a new KeyEventCallback each time such an activity resumes. Activities of
			// other types are ignored.
			if(activity instanceof GarlaVelActivity) {
				((GarlaVelActivity)activity).setKeyListener(new KeyEventCallback());
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			// Cleared on pause, so a paused screen stops forwarding key presses to
			// audioButtonTriggered.
			if(activity instanceof GarlaVelActivity) {
				((GarlaVelActivity)activity).setKeyListener(null);
			}
		}
	}

	private class KeyEventCallback implements KeyEvent.Callback {

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			audioButtonTriggered(keyCode);
			// Returning false reports the key as not handled, so this callback never consumes the
			// event.
			return false;
		}

		@Override
		public boolean onKeyLongPress(int keyCode, KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
			return false;
		}
	}

}
