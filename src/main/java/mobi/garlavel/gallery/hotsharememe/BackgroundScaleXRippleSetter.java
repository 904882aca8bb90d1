/*
 * Sets the timing of the ripple variant's horizontal background scale from 0.5 to 1.
 * createRippleAnimators applies the shared singleton through configureAndAdd.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundScaleXRippleSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundScaleXRippleSetter INSTANCE = new BackgroundScaleXRippleSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The scale runs from 200 ms to 350 ms, matching the Y scale setter. If the two differ,
		// the background stretches unevenly while it grows.
		receiver.setDuration(150L);
		receiver.setStartDelay(200L);
	}

	BackgroundScaleXRippleSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
