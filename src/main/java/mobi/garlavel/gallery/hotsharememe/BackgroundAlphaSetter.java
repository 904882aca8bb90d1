/*
 * Sets timing and easing for the fade variant's background fade-in animator, which goes from alpha
 * 0 to 1. createFadeAnimators applies the shared singleton through configureAndAdd.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundAlphaSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundAlphaSetter INSTANCE = new BackgroundAlphaSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		receiver.setDuration(300L);
		// The fade starts at 150 ms and lasts 300 ms, so it ends at 450 ms. With factor 3, the
		// accelerating curve leaves most of the change to the last part of that window.
		receiver.setStartDelay(150L);
		receiver.setInterpolator(new AccelerateInterpolator(3.0F));
	}

	BackgroundAlphaSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
