package mobi.garlavel.audio;

import java.util.HashMap;
import java.util.Map;

/**
 * The music volume as the hardware keys change it, for the video feed's pages: AudioController
 * reports each key press with the new level.
 */
public class VolumeController {

	public interface OnVolumeChangedListener {
		void onVolumeChanged(int volumeIndex);
	}

	private final AudioController audioController;
	private final Map<OnVolumeChangedListener, AudioController.AudioControllerListener> listeners = new HashMap<>();

	public VolumeController(AudioController audioController) {
		this.audioController = audioController;
	}

	public void addListener(OnVolumeChangedListener listener) {
		if (listener == null || listeners.containsKey(listener)) {
			return;
		}
		AudioController.AudioControllerListener audioListener = level -> listener.onVolumeChanged(Math.max(level, 0));
		listeners.put(listener, audioListener);
		audioController.addListener(audioListener);
	}

	public void removeListener(OnVolumeChangedListener listener) {
		AudioController.AudioControllerListener audioListener = listeners.remove(listener);
		if (audioListener != null) {
			audioController.removeListener(audioListener);
		}
	}
}
