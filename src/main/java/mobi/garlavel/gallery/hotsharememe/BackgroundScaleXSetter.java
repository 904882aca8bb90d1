/*
 * Sets timing and easing for the fade variant's horizontal background growth from 0.5 to 1.
 * createFadeAnimators applies the shared singleton through configureAndAdd.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundScaleXSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundScaleXSetter INSTANCE = new BackgroundScaleXSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The window is 150 ms to 450 ms, the same as the matching Y scale and alpha setters, so
		// the background grows and appears together. Factor 3 acceleration keeps the start slow.
		receiver.setDuration(300L);
		receiver.setStartDelay(150L);
		receiver.setInterpolator(new AccelerateInterpolator(3.0F));
	}

	BackgroundScaleXSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
