/*
 * Connects the controller's view fields to views found by id in the inflated intro layout, and
 * hooks click listeners on the shuffle placeholder and the got-it button that call back into the
 * controller. The constructor does all lookups at bind time and fails with an exception naming the
 * field if a required id is missing. unbind reverses this once: it nulls the fields and the stored
 * click views, and a second call throws.
 */
package mobi.garlavel.gallery.intro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ImageViewEx;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class LongIntroViewController_ViewBinding implements Unbinder {
	private LongIntroViewController target;

	private View shuffleButtonPlaceHolderView;
	private View gotItButtonView;

	public LongIntroViewController_ViewBinding(final LongIntroViewController target, View source) {
		this.target = target;

		target.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
		target.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout, "field 'introSloganLayout'");
		target.introTextBig = Utils.findRequiredViewAsType(source, R.id.intro_text_big, "field 'introTextBig'", TextView.class);
		target.introTextSmall = Utils.findRequiredViewAsType(source, R.id.intro_text_small, "field 'introTextSmall'", TextView.class);
		target.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout, "field 'introContentLayout'");
		target.descriptions = Utils.findRequiredView(source, R.id.root_notifications_descriptions, "field 'descriptions'");
		target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
		target.screenBlocker = Utils.findRequiredView(source, R.id.screen_blocker, "field 'screenBlocker'");

		// One lookup serves both the field and the click handler, so the same view gets the
		// shuffle listener.
		View view = Utils.findRequiredView(source, R.id.shuffle_button_placeholder, "field 'shuffleButtonPlaceHolder' and method 'onShufflePlaceholderClick'");
		target.shuffleButtonPlaceHolder = view;
		shuffleButtonPlaceHolderView = view;
		view.setOnClickListener(new ShuffleClickListener(this, target));
		target.centralText = Utils.findRequiredViewAsType(source, R.id.central_text, "field 'centralText'", TextView.class);
		target.screenButton = Utils.findRequiredViewAsType(source, R.id.screen_button, "field 'screenButton'", TextView.class);
		target.menuButtonPlaceholder = Utils.findRequiredViewAsType(source, R.id.menu_button_placeholder, "field 'menuButtonPlaceholder'", ImageViewEx.class);
		target.introRoot = Utils.findRequiredView(source, R.id.intro, "field 'introRoot'");

		// The got-it button has no field; it is kept only so that unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.button_got_it, "method 'onGotItClick'");
		gotItButtonView = view;
		view.setOnClickListener(new GotItClickListener(this, target));
	}

	@Override
	public void unbind() {
		LongIntroViewController target = this.target;
		// target doubles as the bound flag: null means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.introAnimation = null;
		target.introSloganLayout = null;
		target.introTextBig = null;
		target.introTextSmall = null;
		target.introContentLayout = null;
		target.descriptions = null;
		target.background = null;
		target.screenBlocker = null;
		target.shuffleButtonPlaceHolder = null;
		target.centralText = null;
		target.screenButton = null;
		target.menuButtonPlaceholder = null;
		target.introRoot = null;

		// Detaching the click listeners stops taps on these views from reaching the controller
		// after its fields are nulled.
		shuffleButtonPlaceHolderView.setOnClickListener(null);
		shuffleButtonPlaceHolderView = null;
		gotItButtonView.setOnClickListener(null);
		gotItButtonView = null;
	}
}
