/*
 * Sets the duration of the fade variant's horizontal icon scale from 0 to 1. createFadeAnimators
 * applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IconScaleXSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final IconScaleXSetter INSTANCE = new IconScaleXSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// With no delay or interpolator of its own, the icon grows over the first 300 ms,
		// alongside its fade-in.
		receiver.setDuration(300L);
	}

	IconScaleXSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
