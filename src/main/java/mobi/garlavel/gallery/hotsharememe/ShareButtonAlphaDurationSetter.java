/*
 * Sets the length of the fade variant's share button fade-out from alpha 0.6 to 0.
 * createFadeAnimators applies the shared singleton.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareButtonAlphaDurationSetter extends Lambda<Unit> implements Function1<Animator, Unit> {
	public static final ShareButtonAlphaDurationSetter INSTANCE = new ShareButtonAlphaDurationSetter();

	public final void applySettings(@org.jetbrains.annotations.NotNull Animator receiver) {
		// At 50 ms with no delay, the share button is fully transparent well before the background
		// starts appearing at 150 ms.
		receiver.setDuration(50L);
	}

	ShareButtonAlphaDurationSetter() {
		super(1);
	}

	@Override
	public Unit invoke(Animator animator) {
		this.applySettings(animator);
		return Unit.INSTANCE;
	}
}
