/*
 * Connects an ElementsAchievementsViewController.ViewHolder to its layout. The constructor looks
 * up the level text, the level progress bar and the show-my-level button by id. It stores the
 * first two in the holder and gives the button a click listener, and unbind reverses all of this
 * once.
 */
package mobi.garlavel.gallery.items.elements.achievements;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementsAchievementsViewController$ViewHolder_ViewBinding implements Unbinder {
	private ElementsAchievementsViewController.ViewHolder target;
	/**
	 * Kept so that unbind can remove the click listener set on this button.
	 */
	private View showMyLevelButton;

	public ElementsAchievementsViewController$ViewHolder_ViewBinding(ElementsAchievementsViewController.ViewHolder target,
			View view) {
		this.target = target;
		target.levelText = Utils.findRequiredViewAsType(view, R.id.levelText, "field 'levelText'",
				TextView.class);
		target.levelProgress = Utils
				.findRequiredViewAsType(view, R.id.levelProgress, "field 'levelProgress'",
						ProgressBar.class);
		View view2 = Utils.findRequiredView(view, R.id.showMyLevelButton, "method 'onShowMyLevelButtonClicked'");
		this.showMyLevelButton = view2;
		this.showMyLevelButton.setOnClickListener(new ShowMyLevelClickListener(this, target));
	}

	@Override
	public void unbind() {
		ElementsAchievementsViewController.ViewHolder target = this.target;
		// A second unbind fails here, because the first call set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.levelText = null;
		target.levelProgress = null;
		this.showMyLevelButton.setOnClickListener(null);
		this.showMyLevelButton = null;
	}
}
