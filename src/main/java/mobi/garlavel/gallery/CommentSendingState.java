package mobi.garlavel.gallery;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

/**
 * The animation over a feed's page after an action: the smile or a republish, or its taking back, or a
 * chat share, played once on the page's overlay view.
 */
public class CommentSendingState {

	private final LottieAnimationView animationView;

	public CommentSendingState(LottieAnimationView animationView, Activity activity) {
		this.animationView = animationView;
	}

	public void playSmile() {
		play(R.raw.smile);
	}

	public void playUnsmile() {
		play(R.raw.smile_reset);
	}

	/** A content was republished to the user's profile. */
	public void showRepublished() {
		play(R.raw.repub);
	}

	/** A republished content was taken back from the user's profile. */
	public void showUnrepublished() {
		play(R.raw.reset_repub);
	}

	/** The republish hint for a user who has republished before. */
	public void showRepublishHint() {
		play(R.raw.repub);
	}

	/** A content went to a chat. */
	public void openChat() {
		play(R.raw.sent);
	}

	public void release() {
		if (animationView != null) {
			animationView.cancelAnimation();
		}
	}

	private void play(int animation) {
		if (animationView == null) {
			return;
		}
		animationView.cancelAnimation();
		animationView.setAnimation(animation);
		animationView.playAnimation();
	}
}
