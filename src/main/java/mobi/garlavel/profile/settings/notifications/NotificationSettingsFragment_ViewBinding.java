/*
 * Wires NotificationSettingsFragment to its layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields and attaches debounced click listeners, and unbind
 * undoes that work. The continue action calls onContinueClick, while every settings item calls
 * onSwitcherClick with the clicked view, so the fragment tells items apart only by the view it
 * receives. The superclass binds the toolbar part first in the constructor and is unbound last.
 * Views that carry a listener are also kept in private fields here, so unbind can detach the
 * listener after the fragment's references are cleared.
 */
package mobi.garlavel.profile.settings.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class NotificationSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding
{
	/**
	 * Non-null from construction until unbind; unbind treats a null value here as proof of a
	 * second call.
	 */
	private NotificationSettingsFragment target;

	/**
	 * Kept only so unbind can remove the click listener; the fragment's own actionView field is
	 * cleared separately.
	 */
	private View actionViewTarget;

	/**
	 * This field and each item field after it mirror one settings item view for the same reason;
	 * progressView and linearLayoutSettings have no such field because they get no listener.
	 */
	private View smilesItemTarget;

	private View repubsItemTarget;

	private View commentsItemTarget;

	private View getFeaturedItemTarget;

	private View getFeaturedExploreItemTarget;

	private View newSubsItemTarget;

	private View subsRecommendationsItemTarget;

	private View subscriptionNewsItemTarget;

	private View commentRepliesItemTarget;

	private View commentSmilesItemTarget;

	private View newChatMessageItemTarget;

	private View friendJoinedChatItemTarget;

	private View mentionSharedContentItemTarget;

	private View mentionUserItemTarget;

	public NotificationSettingsFragment_ViewBinding( NotificationSettingsFragment target, View source )
	{
		// The superclass binds the toolbar views of the same target from the same source before
		// this class binds the fragment's own views.
		super( target, source );

		this.target = target;

		View view;
		// If the layout lacks the id, findRequiredView throws an exception that includes this
		// description, so a missing view fails at bind time rather than showing up as a null
		// later.
		view = Utils.findRequiredView( source, R.id.action_view, "field 'actionView' and method 'onContinueClick'" );
		// castView checks that the found view is a TextView and names the field in its error if it
		// is not.
		target.actionView = Utils.castView( view, R.id.action_view, "field 'actionView'",
		TextView.class );
		actionViewTarget = view;
		// DebouncingOnClickListener ignores clicks that arrive before an earlier one has finished
		// being handled, so a fast double tap calls onContinueClick once.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onContinueClick();
			}
		} );
		// These two views are only stored on the fragment; with no listener, they need no private
		// field here.
		target.progressView = Utils.findRequiredViewAsType( source, R.id.progressView, "field 'progressView'",
		DelayedProgressBar.class );
		target.linearLayoutSettings = Utils.findRequiredViewAsType( source, R.id.linear_layout_settings,
		"field 'linearLayoutSettings'", LinearLayout.class );
		// Each settings item below follows the same pattern: find the view, cast it to
		// SettingsItemLayout, remember the view, and route its clicks to onSwitcherClick.
		view = Utils.findRequiredView( source, R.id.settings_item_smiles, "field 'itemSmiles' and method 'onSwitcherClick'" );
		target.itemSmiles = Utils.castView( view, R.id.settings_item_smiles, "field 'itemSmiles'",
		SettingsItemLayout.class );
		smilesItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				// Passing v lets one handler serve all 14 items, and v is the only thing that
				// tells them apart.
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_repubs, "field 'itemRepubs' and method 'onSwitcherClick'" );
		target.itemRepubs = Utils.castView( view, R.id.settings_item_repubs, "field 'itemRepubs'",
		SettingsItemLayout.class );
		repubsItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_comments, "field 'itemComments' and method 'onSwitcherClick'" );
		target.itemComments = Utils.castView( view, R.id.settings_item_comments, "field 'itemComments'",
		SettingsItemLayout.class );
		commentsItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_gets_featured, "field 'itemGetFeatured' and method 'onSwitcherClick'" );
		target.itemGetFeatured = Utils.castView( view, R.id.settings_item_gets_featured, "field 'itemGetFeatured'",
		SettingsItemLayout.class );
		getFeaturedItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_gets_featured_in_explore, "field 'itemGetFeaturedExplore' and method 'onSwitcherClick'" );
		target.itemGetFeaturedExplore = Utils.castView( view, R.id.settings_item_gets_featured_in_explore, "field 'itemGetFeaturedExplore'",
		SettingsItemLayout.class );
		getFeaturedExploreItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_new_sub, "field 'itemNewSubs' and method 'onSwitcherClick'" );
		target.itemNewSubs = Utils.castView( view, R.id.settings_item_new_sub, "field 'itemNewSubs'",
		SettingsItemLayout.class );
		newSubsItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_sub_recommendations, "field 'itemSubsRecommendations' and method 'onSwitcherClick'" );
		target.itemSubsRecommendations = Utils.castView( view, R.id.settings_item_sub_recommendations, "field 'itemSubsRecommendations'",
		SettingsItemLayout.class );
		subsRecommendationsItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_subscribes_news, "field 'itemSubscriptionNews' and method 'onSwitcherClick'" );
		target.itemSubscriptionNews = Utils.castView( view, R.id.settings_item_subscribes_news, "field 'itemSubscriptionNews'",
		SettingsItemLayout.class );
		subscriptionNewsItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_comment_replies, "field 'itemCommentReplies' and method 'onSwitcherClick'" );
		target.itemCommentReplies = Utils.castView( view, R.id.settings_item_comment_replies, "field 'itemCommentReplies'",
		SettingsItemLayout.class );
		commentRepliesItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_comment_smiles, "field 'itemCommentSmiles' and method 'onSwitcherClick'" );
		target.itemCommentSmiles = Utils.castView( view, R.id.settings_item_comment_smiles, "field 'itemCommentSmiles'",
		SettingsItemLayout.class );
		commentSmilesItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_new_chat_message, "field 'itemNewChatMessage' and method 'onSwitcherClick'" );
		target.itemNewChatMessage = Utils.castView( view, R.id.settings_item_new_chat_message, "field 'itemNewChatMessage'",
		SettingsItemLayout.class );
		newChatMessageItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_friend_joined_chat, "field 'itemFriendJoinedChat' and method 'onSwitcherClick'" );
		target.itemFriendJoinedChat = Utils.castView( view, R.id.settings_item_friend_joined_chat, "field 'itemFriendJoinedChat'",
		SettingsItemLayout.class );
		friendJoinedChatItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		view = Utils.findRequiredView( source, R.id.settings_item_mention_shared_content, "field 'itemMentionSharedContent' and method 'onSwitcherClick'" );
		target.itemMentionSharedContent = Utils.castView( view, R.id.settings_item_mention_shared_content, "field 'itemMentionSharedContent'",
		SettingsItemLayout.class );
		mentionSharedContentItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
		// This is the last item. A new item needs a field, a lookup block like this one, and the
		// matching lines in unbind.
		view = Utils.findRequiredView( source, R.id.settings_item_mention_user, "field 'itemMentionUser' and method 'onSwitcherClick'" );
		target.itemMentionUser = Utils.castView( view, R.id.settings_item_mention_user, "field 'itemMentionUser'",
		SettingsItemLayout.class );
		mentionUserItemTarget = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.onSwitcherClick( v );
			}
		} );
	}

	@Override
	public void unbind()
	{
		NotificationSettingsFragment target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}

		// Cleared before the other steps, so the guard above still trips on a repeat call even if
		// a later step throws.
		this.target = null;

		// Drops the fragment's references to its bound views; the fragment object itself is not
		// touched beyond these fields.
		target.actionView = null;
		target.progressView = null;
		target.linearLayoutSettings = null;
		target.itemSmiles = null;
		target.itemRepubs = null;
		target.itemComments = null;
		target.itemGetFeatured = null;
		target.itemGetFeaturedExplore = null;
		target.itemNewSubs = null;
		target.itemSubsRecommendations = null;
		target.itemSubscriptionNews = null;
		target.itemCommentReplies = null;
		target.itemCommentSmiles = null;
		target.itemNewChatMessage = null;
		target.itemFriendJoinedChat = null;
		target.itemMentionSharedContent = null;
		target.itemMentionUser = null;

		// The anonymous listeners capture target, so removing them breaks the link from each view
		// back to the fragment.
		actionViewTarget.setOnClickListener( null );
		actionViewTarget = null;
		smilesItemTarget.setOnClickListener( null );
		smilesItemTarget = null;
		repubsItemTarget.setOnClickListener( null );
		repubsItemTarget = null;
		commentsItemTarget.setOnClickListener( null );
		commentsItemTarget = null;
		getFeaturedItemTarget.setOnClickListener( null );
		getFeaturedItemTarget = null;
		getFeaturedExploreItemTarget.setOnClickListener( null );
		getFeaturedExploreItemTarget = null;
		newSubsItemTarget.setOnClickListener( null );
		newSubsItemTarget = null;
		subsRecommendationsItemTarget.setOnClickListener( null );
		subsRecommendationsItemTarget = null;
		subscriptionNewsItemTarget.setOnClickListener( null );
		subscriptionNewsItemTarget = null;
		commentRepliesItemTarget.setOnClickListener( null );
		commentRepliesItemTarget = null;
		commentSmilesItemTarget.setOnClickListener( null );
		commentSmilesItemTarget = null;
		newChatMessageItemTarget.setOnClickListener( null );
		newChatMessageItemTarget = null;
		friendJoinedChatItemTarget.setOnClickListener( null );
		friendJoinedChatItemTarget = null;
		mentionSharedContentItemTarget.setOnClickListener( null );
		mentionSharedContentItemTarget = null;
		mentionUserItemTarget.setOnClickListener( null );
		mentionUserItemTarget = null;

		// The superclass clears the toolbar bindings last, in the reverse of the constructor's
		// order.
		super.unbind();
	}
}
