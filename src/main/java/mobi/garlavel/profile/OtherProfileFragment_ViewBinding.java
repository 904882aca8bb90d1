/*
 * Binds the other-user profile screen's views into OtherProfileFragment's fields and wires its
 * buttons to the fragment's click handlers. This sits on top of the bindings the parent class sets
 * up for the shared profile views. The constructor looks up each view in the source hierarchy and
 * keeps the clickable ones here so their listeners can be removed later. It also reads a color and
 * a string from the view's context. unbind reverses this once: it clears the fragment's view
 * fields and listeners, then lets the parent release its own bindings.
 */
package mobi.garlavel.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobi.garlavel.R;
import mobi.garlavel.view.ButtonEx;

public class OtherProfileFragment_ViewBinding extends UserProfileFragment_ViewBinding {
	/**
	 * Non-null while bound. unbind nulls it and uses that to reject a second call.
	 */
	private OtherProfileFragment target;

	/**
	 * Clickable views are kept here, apart from the fragment fields, so unbind can still detach
	 * their listeners after the fragment's fields are cleared.
	 */
	private View blockedButtonView;

	private View subscribeButtonView;

	private View stickySubscribeButtonView;

	private View chatButtonView;

	private View stickyChatButtonView;

	private View miniSubscribeButtonView;

	public OtherProfileFragment_ViewBinding(final OtherProfileFragment target, View source) {
		// The parent binds the shared profile fields first, before this class adds the ones
		// specific to another user's profile.
		super(target, source);

		this.target = target;

		View view;
		// findRequiredView fails with an error naming this field and method if the layout lacks
		// the view. castView then checks that it is a ButtonEx.
		view = Utils.findRequiredView(source, R.id.profileBlockedButton, "field 'profileBlockedButton' and method 'onBlockedButtonClicked'");
		target.profileBlockedButton = Utils.castView(view, R.id.profileBlockedButton, "field 'profileBlockedButton'", ButtonEx.class);
		blockedButtonView = view;
		// The debouncing listener ignores taps that come in quick succession, so a fast double tap
		// calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBlockedButtonClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.profileSubscribeButton, "field 'mProfileSubscribeButton' and method 'onSubscribeButtonClicked'");
		target.mProfileSubscribeButton = Utils.castView(view, R.id.profileSubscribeButton, "field 'mProfileSubscribeButton'", ButtonEx.class);
		subscribeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSubscribeButtonClicked();
			}
		});
		target.profileBannedButton = Utils.findRequiredViewAsType(source, R.id.profileBannedButton, "field 'profileBannedButton'", ButtonEx.class);
		// The sticky subscribe button uses the same onSubscribeButtonClicked as the regular one,
		// so both trigger the same action.
		view = Utils.findRequiredView(source, R.id.profileStickySubscribeButton, "field 'mProfileStickySubscribeButton' and method 'onSubscribeButtonClicked'");
		target.mProfileStickySubscribeButton = Utils.castView(view, R.id.profileStickySubscribeButton, "field 'mProfileStickySubscribeButton'", ButtonEx.class);
		stickySubscribeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSubscribeButtonClicked();
			}
		});
		target.errorMessageBlock = Utils.findRequiredView(source, R.id.errorMessageBlock, "field 'errorMessageBlock'");
		target.reportEmodji = Utils.findRequiredViewAsType(source, R.id.emodjiReportText, "field 'reportEmodji'", TextView.class);
		// Optional lookup: collapsingToolbar stays null when the layout has no such view, so
		// fragment code must check it for null.
		target.collapsingToolbar = Utils.findOptionalViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
		view = Utils.findRequiredView(source, R.id.profileChatButton, "field 'mProfileChatButton' and method 'onChatButtonClicked'");
		target.mProfileChatButton = Utils.castView(view, R.id.profileChatButton, "field 'mProfileChatButton'", ButtonEx.class);
		chatButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onChatButtonClicked();
			}
		});
		// As with the subscribe pair, the regular and sticky chat buttons both call
		// onChatButtonClicked.
		view = Utils.findRequiredView(source, R.id.profileStickyChatButton, "field 'mProfileStickyChatButton' and method 'onChatButtonClicked'");
		target.mProfileStickyChatButton = Utils.castView(view, R.id.profileStickyChatButton, "field 'mProfileStickyChatButton'", ButtonEx.class);
		stickyChatButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onChatButtonClicked();
			}
		});
		target.mProfileStickyButtonsContainer = Utils.findRequiredViewAsType(source, R.id.profileStickyButtonsContainer, "field 'mProfileStickyButtonsContainer'", ViewGroup.class);
		target.mProfileButtonsContainer = Utils.findRequiredViewAsType(source, R.id.profileButtonsContainer, "field 'mProfileButtonsContainer'", ViewGroup.class);
		view = Utils.findRequiredView(source, R.id.profileMiniSubscribeButton, "field 'mProfileMiniSubscribeButton' and method 'onMiniSubscribeButtonClicked'");
		// This one is cast to TextView rather than ButtonEx, unlike the other buttons.
		target.mProfileMiniSubscribeButton = Utils.castView(view, R.id.profileMiniSubscribeButton, "field 'mProfileMiniSubscribeButton'", TextView.class);
		miniSubscribeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onMiniSubscribeButtonClicked();
			}
		});
		target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
		target.mSubscribedInfoText = Utils.findRequiredViewAsType(source, R.id.subscribedInfoText, "field 'mSubscribedInfoText'", TextView.class);
		target.mAvatarForeground = Utils.findRequiredView(source, R.id.avatarForeground, "field 'mAvatarForeground'");

		// The color and string are read once here. They are plain values, not views, so unbind
		// leaves them set.
		Context context = source.getContext();
		Resources resources = context.getResources();

		target.mBannedNickColor = ContextCompat.getColor(context, R.color.white_30);
		target.mUnsubscribeDialogTitle = resources.getString(R.string.profile_action_unsubscribe_confirmation);
	}

	@Override
	public void unbind() {
		OtherProfileFragment target = this.target;
		// A second unbind throws instead of running again, since the stored click views would
		// already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.profileBlockedButton = null;
		target.mProfileSubscribeButton = null;
		target.profileBannedButton = null;
		target.mProfileStickySubscribeButton = null;
		target.errorMessageBlock = null;
		target.reportEmodji = null;
		target.collapsingToolbar = null;
		target.mProfileChatButton = null;
		target.mProfileStickyChatButton = null;
		target.mProfileStickyButtonsContainer = null;
		target.mProfileButtonsContainer = null;
		target.mProfileMiniSubscribeButton = null;
		target.mContentLayout = null;
		target.mSubscribedInfoText = null;
		target.mAvatarForeground = null;

		// Removing the listeners drops the views' references to the fragment, which the anonymous
		// listeners hold.
		blockedButtonView.setOnClickListener(null);
		blockedButtonView = null;
		subscribeButtonView.setOnClickListener(null);
		subscribeButtonView = null;
		stickySubscribeButtonView.setOnClickListener(null);
		stickySubscribeButtonView = null;
		chatButtonView.setOnClickListener(null);
		chatButtonView = null;
		stickyChatButtonView.setOnClickListener(null);
		stickyChatButtonView = null;
		miniSubscribeButtonView.setOnClickListener(null);
		miniSubscribeButtonView = null;

		// The parent's unbind runs last, after this class has released the fields it added.
		super.unbind();
	}
}
