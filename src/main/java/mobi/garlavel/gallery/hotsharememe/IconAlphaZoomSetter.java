/*
 * Sets the timing of the zoom variant's icon fade-in from alpha 0 to 1. createZoomAnimators
 * applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IconAlphaZoomSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final IconAlphaZoomSetter INSTANCE = new IconAlphaZoomSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The fade runs from 200 ms to 700 ms, the same window as the background fade, so icon and
		// background become opaque together.
		receiver.setDuration(500L);
		receiver.setStartDelay(200L);
	}

	IconAlphaZoomSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
