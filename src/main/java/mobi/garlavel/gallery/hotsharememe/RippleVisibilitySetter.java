package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.view.View;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mobi.garlavel.util.AnimatorUtils;

/**
 * Sets the ripple fade timing and switches the ripple view's visibility. Unlike the other setters
 * it stores the holder, so each ripple animator gets its own instance.
 */
final class RippleVisibilitySetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	@org.jetbrains.annotations.NotNull
	final HotShareMemeButtonController.ViewHolder viewHolder;

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		receiver.setDuration(450L);
		receiver.setStartDelay(200L);
		// the ripple view is only visible while its animation runs
		receiver.addListener(new AnimatorUtils.SimpleAnimatorListener() {
			@Override
			public void onAnimationStart(@Nullable Animator animation) {
				super.onAnimationStart(animation);
				viewHolder.hotShareMemeButtonRippleView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(@Nullable Animator animation) {
				super.onAnimationEnd(animation);
				// Gone rather than invisible, so the ripple view takes no space after its run ends at
				// 650 ms (200 ms delay plus 450 ms).
				viewHolder.hotShareMemeButtonRippleView.setVisibility(View.GONE);
			}
		});
	}

	RippleVisibilitySetter(@org.jetbrains.annotations.NotNull HotShareMemeButtonController.ViewHolder holder) {
		super(1);
		this.viewHolder = holder;
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
