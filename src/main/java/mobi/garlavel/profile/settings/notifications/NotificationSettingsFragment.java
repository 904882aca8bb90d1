/*
 * Shows a switch for each notification type and keeps no saved state itself; the controller loads,
 * caches and saves the settings. Each switch is tied to one type string, and a switch that is on
 * means the type is absent from the disabled list. applySettings turns a loaded disabled list into
 * switch states, and collectSettings turns switch states back into a list. The controller reports
 * back through the SettingsView methods, which show the settings, show an error, toggle progress
 * or close the screen. It must be attached after the views are bound and detached when the view is
 * destroyed.
 */
package mobi.garlavel.profile.settings.notifications;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarButton;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.SettingsView;
import mobi.garlavel.profile.settings.SettingsScreen;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class NotificationSettingsFragment extends ToolbarFragment implements SettingsView, SettingsScreen {

    /**
     * This must be set before onCreateView. It outlives the view, so its cached settings can be
     * reapplied when the view is rebuilt.
     */
    public NotificationSettingsController mViewController;

    public ReportHelper mReportHelper;

    /**
     * Every getViewModel call passes this factory. The provider keeps one NotificationsViewModel
     * per fragment, so repeated calls return the same instance.
     */
    public ViewModelProvider.Factory mViewModelFactory;

    @BindView(R.id.linear_layout_settings)
    public LinearLayout linearLayoutSettings;

    @BindView(R.id.progressView)
    public DelayedProgressBar progressView;

    /**
     * Each item below matches exactly one type string in both applySettings and collectSettings. A
     * new item needs an entry in both places and in the onSwitcherClick id list.
     */
    @BindView(R.id.settings_item_smiles)
    public SettingsItemLayout itemSmiles;
    @BindView(R.id.settings_item_repubs)
    public SettingsItemLayout itemRepubs;
    @BindView(R.id.settings_item_comments)
    public SettingsItemLayout itemComments;
    @BindView(R.id.settings_item_gets_featured)
    public SettingsItemLayout itemGetFeatured;
    @BindView(R.id.settings_item_gets_featured_in_explore)
    public SettingsItemLayout itemGetFeaturedExplore;
    @BindView(R.id.settings_item_new_sub)
    public SettingsItemLayout itemNewSubs;
    @BindView(R.id.settings_item_sub_recommendations)
    public SettingsItemLayout itemSubsRecommendations;
    @BindView(R.id.settings_item_subscribes_news)
    public SettingsItemLayout itemSubscriptionNews;
    @BindView(R.id.settings_item_comment_replies)
    public SettingsItemLayout itemCommentReplies;
    @BindView(R.id.settings_item_comment_smiles)
    public SettingsItemLayout itemCommentSmiles;
    @BindView(R.id.settings_item_new_chat_message)
    public SettingsItemLayout itemNewChatMessage;
    @BindView(R.id.settings_item_friend_joined_chat)
    public SettingsItemLayout itemFriendJoinedChat;
    @BindView(R.id.settings_item_mention_shared_content)
    public SettingsItemLayout itemMentionSharedContent;
    @BindView(R.id.settings_item_mention_user)
    public SettingsItemLayout itemMentionUser;
    @BindView(R.id.action_view)
    public TextView actionView;

    /**
     * A new provider is built on each call, but the ViewModel store scoped to this fragment
     * returns the existing instance after the first call.
     */
    public NotificationsViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(NotificationsViewModel.class);
    }

    @Override
    public ViewModel provideViewModel() {
        return getViewModel();
    }

    public final NotificationSettingsController getViewController() {
        return mViewController;
    }

    /**
     * This stays null until onCreateView runs, which is why onDestroyView checks it.
     */
    private Unbinder unbinder;

    private HashMap viewCache;

    /**
     * The constructor is private, so this is the only Factory instance.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final NotificationSettingsFragment newInstance() {
            // The arguments are empty but still attached, so getArguments() returns this Bundle
            // rather than null.
            Bundle args = new Bundle();

            NotificationSettingsFragment fragment = new NotificationSettingsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_notification_settings, container, false);

        // The views are bound before the controller is attached, so callbacks that touch the items
        // find them bound.
        unbinder = ButterKnife.bind(this, v);
        mViewController.attachView(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached settings are reused only when the view is rebuilt from saved state and the
        // controller still holds them. For example, after a rotation with loaded settings the
        // switches are restored without a new load. A first open, or a restore where the
        // controller holds nothing, triggers loadSettings.
        if (savedInstanceState != null && mViewController.getSettings() != null) {
            applySettings(mViewController.getSettings());
        } else {
            mViewController.loadSettings();
        }

        // report view
        mReportHelper.attach(view);
        // Retry goes through the controller again, so it shows progress and reports the result
        // through the same callbacks as the first load.
        mReportHelper.setRetryListener(() -> getViewController().loadSettings());
    }

    @Override
    public ToolbarConfig.Builder buildToolbar() {
        ToolbarConfig.Builder builder = super.buildToolbar().setVisible(true);
        String title = getString(R.string.profile_settings_notifications_title);
        return builder
                .setTitle(title)
                .setNavigationIcon(R.drawable.arrow_back)
                .setNavigationButton(ToolbarButton.BACK);
    }

    @Override
    protected void setupActionView() {
        super.setupActionView();
        // The action view doubles as the save button; its label is set here and its click is bound
        // to onContinueClick.
        toolbarController.setText(R.id.action_view, getString(R.string.general_save));
    }

    @OnClick(R.id.action_view)
    protected final void onContinueClick() {
        // Nothing reaches the controller until this click; toggling switches only changes the
        // views.
        saveSettings();
    }

    @Override
    public void onDestroyView() {
        // Teardown runs roughly in reverse of setup: the report view is detached, then the
        // bindings are released, then the controller is detached.
        mReportHelper.detach();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        mViewController.detachView();
        clearViewCache();
    }

    private void applySettings(NotificationSettings settings) {
        // Null input fails the assertion and returns, leaving the switches and the layout's
        // visibility as they were.
        if (settings == null) {
            Assert.fail("NotificationsDisabledTypes didn't come");
            return;
        }

        // A switch is on unless its type is disabled. With a disabled list of only "chat_message",
        // every switch ends up on except itemNewChatMessage.
        itemSmiles.setSwitcherState(!settings.isDisabled("content_smiled"));
        itemRepubs.setSwitcherState(!settings.isDisabled("content_repubbed"));
        itemComments.setSwitcherState(!settings.isDisabled("content_commented"));
        itemGetFeatured.setSwitcherState(!settings.isDisabled("content_featured"));
        itemGetFeaturedExplore.setSwitcherState(!settings.isDisabled("content_explore"));
        itemNewSubs.setSwitcherState(!settings.isDisabled("new_subscriber"));
        itemSubsRecommendations.setSwitcherState(!settings.isDisabled("subscribe_recommendations"));
        itemSubscriptionNews.setSwitcherState(!settings.isDisabled("subscriptions_news"));
        itemCommentReplies.setSwitcherState(!settings.isDisabled("comment_replied"));
        itemCommentSmiles.setSwitcherState(!settings.isDisabled("comment_smiled"));

        itemNewChatMessage.setSwitcherState(!settings.isDisabled("chat_message"));
        itemFriendJoinedChat.setSwitcherState(!settings.isDisabled("chat_friend_joined"));
        itemMentionSharedContent.setSwitcherState(!settings.isDisabled("mention_content"));
        itemMentionUser.setSwitcherState(!settings.isDisabled("mention_user"));

        // The list becomes visible only after every switch reflects the loaded state.
        linearLayoutSettings.setVisibility(View.VISIBLE);
    }

    private NotificationSettings collectSettings() {
        // This is the inverse of applySettings: each switch that is off adds its type, in the
        // order of the checks below. If every switch is on, the list is empty. If only smiles and
        // mention-user are off, the list is ["content_smiled", "mention_user"].
        NotificationSettings settings = new NotificationSettings();
        List<String> disabledTypes = new ArrayList<>();

        if (!itemSmiles.getSwitchState()) {
            disabledTypes.add("content_smiled");
        }
        if (!itemRepubs.getSwitchState()) {
            disabledTypes.add("content_repubbed");
        }
        if (!itemComments.getSwitchState()) {
            disabledTypes.add("content_commented");
        }
        if (!itemGetFeatured.getSwitchState()) {
            disabledTypes.add("content_featured");
        }
        if (!itemGetFeaturedExplore.getSwitchState()) {
            disabledTypes.add("content_explore");
        }
        if (!itemNewSubs.getSwitchState()) {
            disabledTypes.add("new_subscriber");
        }
        if (!itemSubsRecommendations.getSwitchState()) {
            disabledTypes.add("subscribe_recommendations");
        }
        if (!itemSubscriptionNews.getSwitchState()) {
            disabledTypes.add("subscriptions_news");
        }
        if (!itemCommentReplies.getSwitchState()) {
            disabledTypes.add("comment_replied");
        }
        if (!itemCommentSmiles.getSwitchState()) {
            disabledTypes.add("comment_smiled");
        }

        if (!itemNewChatMessage.getSwitchState()) {
            disabledTypes.add("chat_message");
        }

        if (!itemFriendJoinedChat.getSwitchState()) {
            disabledTypes.add("chat_friend_joined");
        }

        if (!itemMentionSharedContent.getSwitchState()) {
            disabledTypes.add("mention_content");
        }

        if (!itemMentionUser.getSwitchState()) {
            disabledTypes.add("mention_user");
        }

        settings.setDisabledTypes(disabledTypes);

        return settings;
    }

    @OnClick({
            R.id.settings_item_smiles, R.id.settings_item_repubs, R.id.settings_item_gets_featured,
            R.id.settings_item_gets_featured_in_explore, R.id.settings_item_new_sub, R.id.settings_item_subscribes_news,
            R.id.settings_item_comments, R.id.settings_item_sub_recommendations,
            R.id.settings_item_comment_replies, R.id.settings_item_comment_smiles,
            R.id.settings_item_new_chat_message, R.id.settings_item_friend_joined_chat,
            R.id.settings_item_mention_shared_content, R.id.settings_item_mention_user})
    public final void onSwitcherClick(View v) {
        // A click on a whole row flips its switch. A view of any other type is ignored.
        if (v instanceof SettingsItemLayout) {
            ((SettingsItemLayout) v).toggle();
        }
    }

    private void saveSettings() {
        mViewController.saveSettings(collectSettings());
    }

    @Override
    public void showSettings(NotificationSettings settings) {
        // The report view is hidden first so that a prior error screen does not stay over the
        // restored list.
        mReportHelper.hide();
        applySettings(settings);
    }

    @Override
    public void onClose() {
        // getActivity() is null once the fragment is detached, and in that case closing does
        // nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showError(int error) {
        // The error is passed with a null first argument. The settings list is then hidden and the
        // report view shown, so the retry listener from onViewCreated can reload.
        mReportHelper.setError(null, error);
        hideSettings();
    }

    private void hideSettings() {
        linearLayoutSettings.setVisibility(View.GONE);
        mReportHelper.show();
    }

    @Override
    public void showProgress() {
        // Only the progress bar changes here; the list's visibility is handled by showSettings and
        // showError.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    public void clearViewCache() {
        // This is safe to call whether or not the cache was ever created.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
