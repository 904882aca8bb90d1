/*
 * Sets timing and easing for the zoom variant's vertical background shrink from 1.3 to 1.
 * createZoomAnimators applies the shared singleton through configureAndAdd.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundScaleYZoomSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundScaleYZoomSetter INSTANCE = new BackgroundScaleYZoomSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The window is 400 ms to 700 ms, the same as the X scale setter, so the background
		// shrinks evenly. It finishes at the same moment the 200 ms to 700 ms background fade
		// ends.
		receiver.setDuration(300L);
		receiver.setInterpolator(new AccelerateInterpolator(3.0F));
		receiver.setStartDelay(400L);
	}

	BackgroundScaleYZoomSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
