/*
 * Sets the timing of the ripple view's vertical scale from 0 to 1 in the ripple variant.
 * createRippleAnimators applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RippleScaleYSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final RippleScaleYSetter INSTANCE = new RippleScaleYSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The scale runs from 200 ms to 650 ms, identical to the X scale and to the ripple fade,
		// so the ripple expands evenly while it fades.
		receiver.setDuration(450L);
		receiver.setStartDelay(200L);
	}

	RippleScaleYSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
