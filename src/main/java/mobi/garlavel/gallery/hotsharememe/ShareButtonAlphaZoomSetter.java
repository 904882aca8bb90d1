/*
 * Sets the duration of the zoom variant's share button fade-out from alpha 0.6 to 0.
 * createZoomAnimators applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareButtonAlphaZoomSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final ShareButtonAlphaZoomSetter INSTANCE = new ShareButtonAlphaZoomSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// With no delay, the button reaches alpha 0 at 300 ms. The background fade-in starts at
		// 200 ms, so the two overlap for 100 ms.
		receiver.setDuration(300L);
	}

	ShareButtonAlphaZoomSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
