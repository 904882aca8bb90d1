/*
 * Sets the duration of the ripple variant's share button animator, whose start and end alpha are
 * both 0.6. createRippleAnimators applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareButtonAlphaRippleSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final ShareButtonAlphaRippleSetter INSTANCE = new ShareButtonAlphaRippleSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// The alpha stays at 0.6 for these 300 ms. The set still runs until 650 ms because of the
		// ripple view animators.
		receiver.setDuration(300L);
	}

	ShareButtonAlphaRippleSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
