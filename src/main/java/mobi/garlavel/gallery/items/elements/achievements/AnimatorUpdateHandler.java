package mobi.garlavel.gallery.items.elements.achievements;

import android.animation.ValueAnimator;

/**
 * Fills the achievements element's level bar as its animator runs, up to the bar's top level.
 */
final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
	private final ElementsAchievementsViewController controller;

	AnimatorUpdateHandler(ElementsAchievementsViewController controller) {
		this.controller = controller;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		ElementsAchievementsViewController.ViewHolder holder = ElementsAchievementsViewController.accessViewHolder(controller);
		int level = Math.round((Float) animation.getAnimatedValue() * holder.getLevelProgress().getMax());
		ElementsAchievementsViewController.accessSetLevel(controller, holder, level);
	}
}
