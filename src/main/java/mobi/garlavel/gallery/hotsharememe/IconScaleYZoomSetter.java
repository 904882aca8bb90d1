/*
 * Sets timing and easing for the zoom variant's vertical icon shrink from 1.3 to 1.
 * createZoomAnimators applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IconScaleYZoomSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final IconScaleYZoomSetter INSTANCE = new IconScaleYZoomSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The window is 400 ms to 700 ms with factor 3 acceleration, identical to the X scale
		// setter, so the icon shrinks evenly.
		receiver.setDuration(300L);
		receiver.setInterpolator(new AccelerateInterpolator(3.0F));
		receiver.setStartDelay(400L);
	}

	IconScaleYZoomSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
