/*
 * Sets the duration of the fade variant's vertical icon scale from 0 to 1. createFadeAnimators
 * applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IconScaleYSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final IconScaleYSetter INSTANCE = new IconScaleYSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// With no delay, this matches the X scale setter's 300 ms, so the icon grows evenly in
		// both directions.
		receiver.setDuration(300L);
	}

	IconScaleYSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
