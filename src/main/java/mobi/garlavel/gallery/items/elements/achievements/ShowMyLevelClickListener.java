/*
 * Turns clicks on the show-my-level button into one call on the target view holder; as a
 * DebouncingOnClickListener, taps that arrive before its debounce resets are dropped.
 */
package mobi.garlavel.gallery.items.elements.achievements;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on the show-my-level button: calls the holder's onShowMyLevelButtonClicked.
 */
final class ShowMyLevelClickListener extends DebouncingOnClickListener {
	private final ElementsAchievementsViewController.ViewHolder target;

	ShowMyLevelClickListener(ElementsAchievementsViewController$ViewHolder_ViewBinding binding, ElementsAchievementsViewController.ViewHolder target) {
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onShowMyLevelButtonClicked();
	}
}
