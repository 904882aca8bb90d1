package mobi.garlavel.player;

import java.util.Map;

import mobi.garlavel.app.features.FeaturesProvider;

/** The player's settings that the app's features give (its options by name). */
public class PlayerFeaturesConfig {

	public Map<String, Long> getSettings() {
		return FeaturesProvider.getPlayerOptions();
	}
}
