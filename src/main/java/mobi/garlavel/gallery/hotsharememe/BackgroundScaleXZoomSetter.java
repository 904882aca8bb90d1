/*
 * Sets timing and easing for the zoom variant's horizontal background shrink from 1.3 to 1.
 * createZoomAnimators applies the shared singleton through configureAndAdd.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundScaleXZoomSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final BackgroundScaleXZoomSetter INSTANCE = new BackgroundScaleXZoomSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The three setters touch separate properties, so their order does not matter. The 400 ms
		// delay lets the background fade, which starts at 200 ms, get under way first. The scaling
		// then ends at 700 ms, together with that fade.
		receiver.setInterpolator(new AccelerateInterpolator(3.0F));
		receiver.setDuration(300L);
		receiver.setStartDelay(400L);
	}

	BackgroundScaleXZoomSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
