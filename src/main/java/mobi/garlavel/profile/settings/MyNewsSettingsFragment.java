/*
 * Shows one switch per kind of news notification and saves the set the user turns off. The list of
 * disabled type keys arrives through the fragment arguments. onCreateView binds the views, then
 * turns each switch on unless its key is in that list. Tapping a row only toggles it locally;
 * nothing is sent until the toolbar action runs submitDisabledTypes. That method rebuilds the
 * whole list from the current switch states and passes it to disableNewsTypes with the shared
 * static callback.
 */
package mobi.garlavel.profile.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.android.widgets.view.theme.ViewThemeUtils;
import kit.app.ui.theme.ThemeColors;
import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.profile.ProfileSettingsStore;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.ToolbarSetup;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class MyNewsSettingsFragment extends ToolbarFragment {

    /**
     * One instance serves every fragment of this class; because it is static, it holds no
     * reference to any particular fragment.
     */
    private static final GarlaVelRestCallback<Void, MyNewsSettingsFragment> disableNewsCallback = new DisableNewsTypesCallback();
    @Inject
    ThemeColors themeColors;
    @BindView(R.id.action_view)
    protected TextView actionView;
    @BindView(R.id.settingsSmilesWorks)
    protected SettingsItemLayout settingsSmilesWorks;
    @BindView(R.id.settingsSmilesRepubs)
    protected SettingsItemLayout settingsSmilesRepubs;
    @BindView(R.id.settingsSmilesComments)
    protected SettingsItemLayout settingsSmilesComments;
    @BindView(R.id.settingsRepubsOriginal)
    protected SettingsItemLayout settingsRepubsOriginal;
    @BindView(R.id.settingsRepubsRepubs)
    protected SettingsItemLayout settingsRepubsRepubs;
    @BindView(R.id.settingsCommentsWorks)
    protected SettingsItemLayout settingsCommentsWorks;
    @BindView(R.id.settingsCommentsRepubs)
    protected SettingsItemLayout settingsCommentsRepubs;
    @BindView(R.id.settingsMentionsContent)
    protected SettingsItemLayout settingsMentionsContent;
    @BindView(R.id.settingsReplies)
    protected SettingsItemLayout settingsReplies;
    @BindView(R.id.settingsSubscribers)
    protected SettingsItemLayout settingsSubscribers;
    @BindView(R.id.settingsSmileTracker)
    protected SettingsItemLayout settingsSmileTracker;
    @BindView(R.id.settingsMentionUsers)
    protected SettingsItemLayout mSettingsMentionUsers;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.achievementsNewsSettings)
    protected ViewGroup mAchievementsSettingsContainer;
    @BindView(R.id.achievementsNewsLevelUp)
    protected SettingsItemLayout mAchievementsNewsLevelUp;
    @BindView(R.id.achievementsNewsNew)
    protected SettingsItemLayout mAchievementsNewsNew;
    ProfileSettingsStore profileSettingsStore;
    /**
     * Keys read from the arguments when the view is created. Only applySwitchStates reads them,
     * and toggling a switch never changes them.
     */
    private List<String> disabledTypes;
    private Unbinder unbinder;

    /**
     * Sends the complete disabled set rather than a list of changes, so a switch turned back on is
     * re-enabled simply by leaving its key out. Example: with only the comment-smiles and
     * subscribers switches off, the list is smile_for_comment, smile_for_reply, subscribe. With
     * every switch on, an empty list is sent.
     */
    private void submitDisabledTypes() {
        ArrayList<String> disabledTypes = new ArrayList<>();
        if (!settingsSmilesWorks.getSwitchState()) {
            disabledTypes.add("smile");
        }
        if (!settingsSmilesRepubs.getSwitchState()) {
            disabledTypes.add("smile_for_repub");
        }
        // one switch covers smiles for both comments and replies
        if (!settingsSmilesComments.getSwitchState()) {
            disabledTypes.add("smile_for_comment");
            disabledTypes.add("smile_for_reply");
        }
        if (!settingsRepubsOriginal.getSwitchState()) {
            disabledTypes.add("repub");
        }
        if (!settingsRepubsRepubs.getSwitchState()) {
            disabledTypes.add("repub_of_repub");
        }
        if (!settingsCommentsWorks.getSwitchState()) {
            disabledTypes.add("comment");
        }
        if (!settingsCommentsRepubs.getSwitchState()) {
            disabledTypes.add("comment_for_repub");
        }
        if (!settingsMentionsContent.getSwitchState()) {
            disabledTypes.add("mention_content");
        }
        if (!mSettingsMentionUsers.getSwitchState()) {
            disabledTypes.add("mention_user");
        }
        if (!settingsReplies.getSwitchState()) {
            disabledTypes.add("reply_for_comment");
        }
        if (!settingsSubscribers.getSwitchState()) {
            disabledTypes.add("subscribe");
        }
        if (!settingsSmileTracker.getSwitchState()) {
            disabledTypes.add("smile_tracker");
        }
        if (!mAchievementsNewsLevelUp.getSwitchState()) {
            disabledTypes.add("level_up");
        }
        if (!mAchievementsNewsNew.getSwitchState()) {
            disabledTypes.add("achievement_new");
        }
        // Each call builds a new list; the disabledTypes field read by applySwitchStates is not
        // updated here.
        GarlaVelRestRequest.Users.disableNewsTypes(this, "DISABLE_NEWS_TYPES_TAG", disabledTypes, disableNewsCallback);
    }

    /**
     * Callers should create the fragment this way. onCreateView reads this argument and
     * applySwitchStates calls contains on it, so a missing bundle or a null list throws there.
     */
    public static MyNewsSettingsFragment newInstance(ArrayList<String> disabledTypes) {
        Bundle args = new Bundle();
        args.putStringArrayList("ARG_DISABLED_TYPES", disabledTypes);
        MyNewsSettingsFragment instance = new MyNewsSettingsFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * The inverse of submitDisabledTypes: a switch is on when its key is absent. The
     * comment-smiles switch reads only smile_for_comment, although saving adds smile_for_reply
     * alongside it.
     */
    private void applySwitchStates() {
        settingsSmilesWorks.setSwitcherState(!disabledTypes.contains("smile"));
        settingsSmilesRepubs.setSwitcherState(!disabledTypes.contains("smile_for_repub"));
        settingsSmilesComments.setSwitcherState(!disabledTypes.contains("smile_for_comment"));
        settingsRepubsOriginal.setSwitcherState(!disabledTypes.contains("repub"));
        settingsRepubsRepubs.setSwitcherState(!disabledTypes.contains("repub_of_repub"));
        settingsCommentsWorks.setSwitcherState(!disabledTypes.contains("comment"));
        settingsCommentsRepubs.setSwitcherState(!disabledTypes.contains("comment_for_repub"));
        settingsMentionsContent.setSwitcherState(!disabledTypes.contains("mention_content"));
        mSettingsMentionUsers.setSwitcherState(!disabledTypes.contains("mention_user"));
        settingsReplies.setSwitcherState(!disabledTypes.contains("reply_for_comment"));
        settingsSubscribers.setSwitcherState(!disabledTypes.contains("subscribe"));
        settingsSmileTracker.setSwitcherState(!disabledTypes.contains("smile_tracker"));
        mAchievementsNewsLevelUp.setSwitcherState(!disabledTypes.contains("level_up"));
        mAchievementsNewsNew.setSwitcherState(!disabledTypes.contains("achievement_new"));
    }

    /**
     * The only path that sends settings, bound to the toolbar action view.
     */
    @OnClick(R.id.action_view)
    protected void onContinueClick() {
        submitDisabledTypes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_news_settings, container, false);
        // Binding must come before applySwitchStates, which reads every bound switch.
        unbinder = ButterKnife.bind(this, view);
        // Runs on each view creation, so switch states are rebuilt from the arguments every time.
        disabledTypes = getArguments().getStringArrayList("ARG_DISABLED_TYPES");
        applySwitchStates();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound view references when the view is destroyed, since the fragment itself
        // can outlive its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.achievementsNewsNew, R.id.achievementsNewsLevelUp, R.id.settingsSmileTracker, R.id.settingsSubscribers, R.id.settingsReplies,
            R.id.settingsCommentsRepubs, R.id.settingsCommentsWorks, R.id.settingsMentionsContent, R.id.settingsMentionUsers, R.id.settingsRepubsRepubs, R.id.settingsRepubsOriginal, R.id.settingsSmilesComments,
            R.id.settingsSmilesRepubs, R.id.settingsSmilesWorks})
    public void onSwitcherClick(View view) {
        // The guard leaves any other view type untouched; every id listed above is bound as a
        // SettingsItemLayout.
        if (view instanceof SettingsItemLayout) {
            ((SettingsItemLayout) view).toggle();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts the localized save label on the action view that triggers onContinueClick.
        ToolbarSetup.setupToolbar(getContext(), this, toolbar, actionView, getString(R.string.general_save));
        // Theme colors are applied only to the achievements group.
        ViewThemeUtils.apply(mAchievementsSettingsContainer, themeColors.get());
    }
}
