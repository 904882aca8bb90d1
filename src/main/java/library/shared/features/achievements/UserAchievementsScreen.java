package library.shared.features.achievements;

import android.os.Bundle;

/**
 * The arguments of a user's achievements screen: whose achievements it lists.
 */
public final class UserAchievementsScreen {

	public static final Companion COMPANION = new Companion();

	private UserAchievementsScreen() {
	}

	public static final class Companion {
		private static final String ARG_UID = "UserAchievementsScreen.ARG_UID";

		private Companion() {
		}

		public void putUid(Bundle arguments, String uid) {
			arguments.putString(ARG_UID, uid);
		}
	}
}
