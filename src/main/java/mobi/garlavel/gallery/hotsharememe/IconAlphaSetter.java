/*
 * Sets the duration of the fade variant's icon fade-in from alpha 0 to 1. createFadeAnimators
 * applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IconAlphaSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final IconAlphaSetter INSTANCE = new IconAlphaSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// With no delay, the icon appears between 0 and 300 ms, ahead of the background, which
		// starts at 150 ms.
		receiver.setDuration(300L);
	}

	IconAlphaSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
