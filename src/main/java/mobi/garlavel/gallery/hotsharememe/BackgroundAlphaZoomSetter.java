/*
 * Sets the timing of the zoom variant's background fade-in animator. createZoomAnimators applies
 * the shared singleton through configureAndAdd.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundAlphaZoomSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundAlphaZoomSetter INSTANCE = new BackgroundAlphaZoomSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// No interpolator is set here, so the animator keeps its own. The fade runs from 200 ms to
		// 700 ms and ends together with the zoom scaling (400 ms plus 300 ms).
		receiver.setDuration(500L);
		receiver.setStartDelay(200L);
	}

	BackgroundAlphaZoomSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
