package mobi.garlavel.support;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class SupportFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	/**
	 * Set once the superclass has bound. unbind clears it and checks it to detect a second call.
	 */
	private SupportFragment fragment;

	/**
	 * These are held only so unbind can remove the listeners; for terms, feedback and share they
	 * are the only references kept.
	 */
	private View faqButton;
	private View guidelinesButton;
	private View privacyButton;
	private View requestPrivacyDeletionButton;
	private View rateButtonView;

	private View termsButton;
	private View feedbackButton;
	private View shareButton;

	/**
	 * The fragment parameter is final because each anonymous listener below captures it and calls
	 * back into it.
	 */
	@UiThread
	public SupportFragment_ViewBinding(final SupportFragment fragment, View view) {
		// The superclass binding runs first, so a required view missing there throws before these
		// lookups.
		super(fragment, view);

		this.fragment = fragment;

		fragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		fragment.mCopyrightText = Utils.findRequiredViewAsType(view, R.id.support_copyright, "field 'mCopyrightText'", TextView.class);
		// One lookup serves both the field and the click binding, which is why the message text
		// names both.
		faqButton = Utils.findRequiredView(view, R.id.support_button_faq, "field 'supportButtonFaq' and method 'onClickFAQ'");
		fragment.supportButtonFaq = faqButton;
		// DebouncingOnClickListener ignores further clicks on any debounced listener until a
		// posted re-enable has run on the main thread. A fast double tap therefore calls
		// onClickFAQ only once.
		faqButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onClickFAQ();
			}
		});

		guidelinesButton = Utils.findRequiredView(view, R.id.support_button_guidelines, "field 'supportButtonGuidelines' and method 'onClickGuidelines'");
		fragment.supportButtonGuidelines = guidelinesButton;
		guidelinesButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onClickGuidelines();
			}
		});

		fragment.viewGuidelinesSeparator = Utils.findRequiredView(view, R.id.view_guidelines_separator, "field 'viewGuidelinesSeparator'");

		privacyButton = Utils.findRequiredView(view, R.id.support_button_privacy, "field 'mSupportButtonPrivacy' and method 'onClickPrivacy'");
		fragment.mSupportButtonPrivacy = privacyButton;
		privacyButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onClickPrivacy();
			}
		});

		fragment.mSupportButtonPrivacySeparator = Utils.findRequiredView(view, R.id.view_privacy_separator, "field 'mSupportButtonPrivacySeparator'");
		fragment.ivMadeWithFun = Utils.findRequiredView(view, R.id.ivMadeWithFun, "field 'ivMadeWithFun'");
		requestPrivacyDeletionButton = Utils.findRequiredView(view, R.id.btnRequestPrivacyDeletion, "field 'btnRequestPrivacyDeletion' and method 'onRequestDeletionClick'");
		fragment.btnRequestPrivacyDeletion = requestPrivacyDeletionButton;
		requestPrivacyDeletionButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onRequestDeletionClick();
			}
		});

		// Bound as a plain View under the id include6, so any view type in the layout satisfies
		// it.
		fragment.viewRequestPrivacyDivider = Utils.findRequiredView(view, R.id.include6, "field 'viewRequestPrivacyDivider'");
		rateButtonView = Utils.findRequiredView(view, R.id.rate_button, "field 'rateButton' and method 'onRateClick'");
		fragment.rateButton = rateButtonView;
		rateButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onRateClick();
			}
		});

		// A method-only binding: the fragment gets no field, and the view is found only to attach
		// the listener.
		termsButton = Utils.findRequiredView(view, R.id.support_button_terms, "method 'onClickTerms'");
		termsButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onClickTerms();
			}
		});

		feedbackButton = Utils.findRequiredView(view, R.id.support_button_feedback, "method 'onClickFeedback'");
		feedbackButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onClickFeedback();
			}
		});
		shareButton = Utils.findRequiredView(view, R.id.share_button, "method 'onShareClick'");
		shareButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onShareClick();
			}
		});


	}

	@Override
	public void unbind() {
		// Copied into a local before the field is nulled, so the fragment's fields can still be
		// cleared below.
		SupportFragment target = this.fragment;

		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.fragment = null;

		target.mToolbar = null;
		target.mCopyrightText = null;
		target.supportButtonFaq = null;
		target.supportButtonGuidelines = null;
		target.viewGuidelinesSeparator = null;
		target.mSupportButtonPrivacy = null;
		target.mSupportButtonPrivacySeparator = null;
		target.ivMadeWithFun = null;
		target.btnRequestPrivacyDeletion = null;
		target.viewRequestPrivacyDivider = null;
		target.rateButton = null;

		// Each listener captured the fragment. A view outliving the fragment would otherwise keep
		// it reachable and could still call into it.
		faqButton.setOnClickListener(null);
		faqButton = null;
		guidelinesButton.setOnClickListener(null);
		guidelinesButton = null;
		privacyButton.setOnClickListener(null);
		privacyButton = null;
		requestPrivacyDeletionButton.setOnClickListener(null);
		requestPrivacyDeletionButton = null;
		rateButtonView.setOnClickListener(null);
		rateButtonView = null;
		termsButton.setOnClickListener(null);
		termsButton = null;
		feedbackButton.setOnClickListener(null);
		feedbackButton = null;
		shareButton.setOnClickListener(null);
		shareButton = null;

		// The superclass is cleared last, after all of this class's fields and listeners.
		super.unbind();
	}
}
