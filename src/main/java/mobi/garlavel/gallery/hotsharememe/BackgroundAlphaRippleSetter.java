/*
 * Sets the timing of the ripple variant's background fade-in animator. createRippleAnimators
 * passes the shared singleton to configureAndAdd, and its invoke call forwards to applySettings.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundAlphaRippleSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundAlphaRippleSetter INSTANCE = new BackgroundAlphaRippleSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The fade runs from 200 ms to 350 ms after the set starts. That is the same window as the
		// ripple background scale animators.
		receiver.setDuration(150L);
		receiver.setStartDelay(200L);
	}

	BackgroundAlphaRippleSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
