/*
 * Handles activity results for the achievements element, reaching the controller's session manager
 * and level opening only through the controller's static access methods.
 */
package mobi.garlavel.gallery.items.elements.achievements;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.items.ActivityResultListener;

/**
 * A guest who signed in from the achievements element (request 1535) is shown his level.
 */
final class AchievementsActivityResultListener implements ActivityResultListener {
	private final ElementsAchievementsViewController controller;

	AchievementsActivityResultListener(ElementsAchievementsViewController controller) {
		this.controller = controller;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// A cancelled result, another request code or a session still unauthorized after the
		// result leaves the element as it was.
		if (requestCode == 1535 && resultCode == Activity.RESULT_OK
				&& ElementsAchievementsViewController.accessAuthSessionManager(controller).isAuthorized()) {
			ElementsAchievementsViewController.accessOpenMyLevel(controller);
		}
	}
}
