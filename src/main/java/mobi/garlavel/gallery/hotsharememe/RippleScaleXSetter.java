/*
 * Sets the timing of the ripple view's horizontal scale from 0 to 1 in the ripple variant.
 * createRippleAnimators applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RippleScaleXSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final RippleScaleXSetter INSTANCE = new RippleScaleXSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The scale runs from 200 ms to 650 ms. These are the longest ripple timings, so they set
		// when the whole set ends and the share button is removed.
		receiver.setDuration(450L);
		receiver.setStartDelay(200L);
	}

	RippleScaleXSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
