/*
 * Connects MyNewsSettingsFragment to its layout. The constructor looks up each required view by
 * id, casts it to the field's type, stores it on the fragment and attaches a click listener that
 * forwards to the fragment. The action view calls onContinueClick, and each of the fourteen
 * SettingsItemLayout rows calls onSwitcherClick with the clicked view. Each clickable view is also
 * kept in a private field, so unbind can detach its listener after the fragment's fields are
 * cleared. The superclass constructor runs before any lookup here, and super.unbind runs after
 * everything here is cleared.
 */
package mobi.garlavel.profile.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class MyNewsSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign that it has already
     * run.
     */
    private MyNewsSettingsFragment target;

    /**
     * These views are held apart from the fragment's fields because unbind nulls those fields
     * before it removes the listeners. Each one pairs with exactly one listener set in the
     * constructor.
     */
    private View viewActionView;
    private View viewSmilesWorks;
    private View viewSmilesRepubs;
    private View viewSmilesComments;
    private View viewRepubsOriginal;
    private View viewRepubsRepubs;
    private View viewCommentsWorks;
    private View viewCommentsRepubs;
    private View viewMentionsContent;
    private View viewMentionUsers;
    private View viewReplies;
    private View viewSubscribers;
    private View viewSmileTracker;
    private View viewAchievementsLevelUp;
    private View viewAchievementsNew;

    public MyNewsSettingsFragment_ViewBinding(MyNewsSettingsFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // A single lookup serves both the field and the click binding, which is why the
        // description names a field and a method.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onContinueClick'");
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
        viewActionView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap on the action view runs onContinueClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
        // The pattern for each switch row: look up the view, cast it to SettingsItemLayout,
        // remember it for unbind, and forward clicks to the shared handler.
        view = Utils.findRequiredView(source, R.id.settingsSmilesWorks, "field 'settingsSmilesWorks' and method 'onSwitcherClick'");
        target.settingsSmilesWorks = Utils.castView(view, R.id.settingsSmilesWorks, "field 'settingsSmilesWorks'", SettingsItemLayout.class);
        viewSmilesWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes v, the clicked view, so onSwitcherClick knows which row to toggle; one
                // handler serves all fourteen rows.
                target.onSwitcherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs' and method 'onSwitcherClick'");
        target.settingsSmilesRepubs = Utils.castView(view, R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs'", SettingsItemLayout.class);
        viewSmilesRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // This row is the single switch that the fragment maps to both comment and reply smile
        // keys.
        view = Utils.findRequiredView(source, R.id.settingsSmilesComments, "field 'settingsSmilesComments' and method 'onSwitcherClick'");
        target.settingsSmilesComments = Utils.castView(view, R.id.settingsSmilesComments, "field 'settingsSmilesComments'", SettingsItemLayout.class);
        viewSmilesComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal' and method 'onSwitcherClick'");
        target.settingsRepubsOriginal = Utils.castView(view, R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal'", SettingsItemLayout.class);
        viewRepubsOriginal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // Repeats the row pattern; only the id, the target field and the saved view differ from
        // the blocks above.
        view = Utils.findRequiredView(source, R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs' and method 'onSwitcherClick'");
        target.settingsRepubsRepubs = Utils.castView(view, R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs'", SettingsItemLayout.class);
        viewRepubsRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingsCommentsWorks, "field 'settingsCommentsWorks' and method 'onSwitcherClick'");
        target.settingsCommentsWorks = Utils.castView(view, R.id.settingsCommentsWorks, "field 'settingsCommentsWorks'", SettingsItemLayout.class);
        viewCommentsWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs' and method 'onSwitcherClick'");
        target.settingsCommentsRepubs = Utils.castView(view, R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs'", SettingsItemLayout.class);
        viewCommentsRepubs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // If the layout lacked this id, findRequiredView would throw here, and every row bound
        // after it would be left unset.
        view = Utils.findRequiredView(source, R.id.settingsMentionsContent, "field 'settingsMentionsContent' and method 'onSwitcherClick'");
        target.settingsMentionsContent = Utils.castView(view, R.id.settingsMentionsContent, "field 'settingsMentionsContent'", SettingsItemLayout.class);
        viewMentionsContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // The fragment field carries an m prefix while the id does not; the lookup uses the id and
        // assigns the prefixed field.
        view = Utils.findRequiredView(source, R.id.settingsMentionUsers, "field 'mSettingsMentionUsers' and method 'onSwitcherClick'");
        target.mSettingsMentionUsers = Utils.castView(view, R.id.settingsMentionUsers, "field 'mSettingsMentionUsers'", SettingsItemLayout.class);
        viewMentionUsers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingsReplies, "field 'settingsReplies' and method 'onSwitcherClick'");
        target.settingsReplies = Utils.castView(view, R.id.settingsReplies, "field 'settingsReplies'", SettingsItemLayout.class);
        viewReplies = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // Same row binding as above, for the subscribers switch.
        view = Utils.findRequiredView(source, R.id.settingsSubscribers, "field 'settingsSubscribers' and method 'onSwitcherClick'");
        target.settingsSubscribers = Utils.castView(view, R.id.settingsSubscribers, "field 'settingsSubscribers'", SettingsItemLayout.class);
        viewSubscribers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingsSmileTracker, "field 'settingsSmileTracker' and method 'onSwitcherClick'");
        target.settingsSmileTracker = Utils.castView(view, R.id.settingsSmileTracker, "field 'settingsSmileTracker'", SettingsItemLayout.class);
        viewSmileTracker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // The container is looked up without a listener; the fragment uses it only to apply theme
        // colors.
        target.mAchievementsSettingsContainer = Utils.findRequiredViewAsType(source, R.id.achievementsNewsSettings, "field 'mAchievementsSettingsContainer'", ViewGroup.class);
        // The two achievement rows are bound by their own ids exactly like the other rows,
        // independent of the container lookup above.
        view = Utils.findRequiredView(source, R.id.achievementsNewsLevelUp, "field 'mAchievementsNewsLevelUp' and method 'onSwitcherClick'");
        target.mAchievementsNewsLevelUp = Utils.castView(view, R.id.achievementsNewsLevelUp, "field 'mAchievementsNewsLevelUp'", SettingsItemLayout.class);
        viewAchievementsLevelUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
        // The last row bound; it must match the achievementsNewsNew id in the fragment's @OnClick
        // list so its clicks reach onSwitcherClick.
        view = Utils.findRequiredView(source, R.id.achievementsNewsNew, "field 'mAchievementsNewsNew' and method 'onSwitcherClick'");
        target.mAchievementsNewsNew = Utils.castView(view, R.id.achievementsNewsNew, "field 'mAchievementsNewsNew'", SettingsItemLayout.class);
        viewAchievementsNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitcherClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared at once, so a second unbind fails at the check
        // below instead of repeating part of the work.
        MyNewsSettingsFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the fragment so it holds no views after its view is gone.
        // This is reached through the Unbinder that the fragment releases in onDestroyView.
        target.toolbar = null;
        target.actionView = null;
        target.settingsSmilesWorks = null;
        target.settingsSmilesRepubs = null;
        target.settingsSmilesComments = null;
        target.settingsRepubsOriginal = null;
        target.settingsRepubsRepubs = null;
        target.settingsCommentsWorks = null;
        target.settingsCommentsRepubs = null;
        target.settingsMentionsContent = null;
        target.mSettingsMentionUsers = null;
        target.settingsReplies = null;
        target.settingsSubscribers = null;
        target.settingsSmileTracker = null;
        target.mAchievementsSettingsContainer = null;
        target.mAchievementsNewsLevelUp = null;
        target.mAchievementsNewsNew = null;

        // Listeners are removed through the saved views, because the fragment's fields above are
        // already null.
        viewActionView.setOnClickListener(null);
        viewActionView = null;
        viewSmilesWorks.setOnClickListener(null);
        viewSmilesWorks = null;
        viewSmilesRepubs.setOnClickListener(null);
        viewSmilesRepubs = null;
        viewSmilesComments.setOnClickListener(null);
        viewSmilesComments = null;
        viewRepubsOriginal.setOnClickListener(null);
        viewRepubsOriginal = null;
        viewRepubsRepubs.setOnClickListener(null);
        viewRepubsRepubs = null;
        viewCommentsWorks.setOnClickListener(null);
        viewCommentsWorks = null;
        viewCommentsRepubs.setOnClickListener(null);
        viewCommentsRepubs = null;
        viewMentionsContent.setOnClickListener(null);
        viewMentionsContent = null;
        viewMentionUsers.setOnClickListener(null);
        viewMentionUsers = null;
        viewReplies.setOnClickListener(null);
        viewReplies = null;
        viewSubscribers.setOnClickListener(null);
        viewSubscribers = null;
        viewSmileTracker.setOnClickListener(null);
        viewSmileTracker = null;
        viewAchievementsLevelUp.setOnClickListener(null);
        viewAchievementsLevelUp = null;
        viewAchievementsNew.setOnClickListener(null);
        viewAchievementsNew = null;

        // The superclass clears its own bindings last, the reverse of the constructor order.
        super.unbind();
    }
}
