/*
 * Connects a MyNewsSettingsFragment to its inflated layout. The constructor looks up the toolbar,
 * the action view and thirteen settings rows by id, stores them in the fragment's fields and
 * attaches click listeners; unbind() undoes all of it. The action view calls onContinueClick,
 * while every settings row calls the shared onSwitcherClick with the clicked view, so the fragment
 * has to tell rows apart by that view. The superclass binding runs first in the constructor and
 * last in unbind. A binding can be released only once: a second unbind() throws.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class MyNewsSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
  /**
   * Kept so unbind() can clear the fragment's fields. Null means the bindings have already been
   * released.
   */
  private MyNewsSettingsFragment target;

  /**
   * Each view field below holds the raw view that got a listener, so unbind() can detach that
   * listener even after the fragment's typed fields have been nulled.
   */
  private View viewActionView;

  private View viewSettingsSmilesWorks;

  private View viewSettingsSmilesRepubs;

  private View viewSettingsSmilesComments;

  private View viewSettingsRepubsOriginal;

  private View viewSettingsRepubsRepubs;

  private View viewSettingsCommentsWorks;

  private View viewSettingsCommentsRepubs;

  private View viewSettingsMentionsContent;

  private View viewSettingsMentionUsers;

  private View viewSettingsReplies;

  private View viewSettingsSubscribers;

  private View viewSettingsSmileTracker;

  private View viewSettingsReports;

  @UiThread
  public MyNewsSettingsFragment_ViewBinding(MyNewsSettingsFragment target, View source) {
    // The superclass binding runs before any lookup here. unbind() mirrors this by calling
    // super.unbind() last.
    super(target, source);

    this.target = target;

    // Throws, with a message naming field 'toolbar', if the layout has no R.id.toolbar or the view
    // is not a Toolbar. A layout mismatch therefore shows up at bind time and not as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local is reused for every lookup. Each block finds the view, casts it into the fragment
    // field, saves it for unbind and then attaches the listener.
    View view;
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.actionView, "field 'actionView' and method 'onContinueClick'");
    // The lookup and the cast are separate steps, so the listener goes on the plain View while the
    // field gets the typed TextView.
    target.actionView = Utils.castView(view, R.id.actionView, "field 'actionView'", TextView.class);
    viewActionView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap on the action view calls onContinueClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    // From here on every settings row follows the same pattern and routes to onSwitcherClick(v).
    // Here v is the row itself: a tap on settingsReplies passes the settingsReplies view, which
    // the fragment can compare against its fields.
    view = Utils.findRequiredView(source, R.id.settingsSmilesWorks, "field 'settingsSmilesWorks' and method 'onSwitcherClick'");
    target.settingsSmilesWorks = Utils.castView(view, R.id.settingsSmilesWorks, "field 'settingsSmilesWorks'", SettingsItemLayout.class);
    viewSettingsSmilesWorks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs' and method 'onSwitcherClick'");
    target.settingsSmilesRepubs = Utils.castView(view, R.id.settingsSmilesRepubs, "field 'settingsSmilesRepubs'", SettingsItemLayout.class);
    viewSettingsSmilesRepubs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsSmilesComments, "field 'settingsSmilesComments' and method 'onSwitcherClick'");
    target.settingsSmilesComments = Utils.castView(view, R.id.settingsSmilesComments, "field 'settingsSmilesComments'", SettingsItemLayout.class);
    viewSettingsSmilesComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal' and method 'onSwitcherClick'");
    target.settingsRepubsOriginal = Utils.castView(view, R.id.settingsRepubsOriginal, "field 'settingsRepubsOriginal'", SettingsItemLayout.class);
    viewSettingsRepubsOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs' and method 'onSwitcherClick'");
    target.settingsRepubsRepubs = Utils.castView(view, R.id.settingsRepubsRepubs, "field 'settingsRepubsRepubs'", SettingsItemLayout.class);
    viewSettingsRepubsRepubs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsCommentsWorks, "field 'settingsCommentsWorks' and method 'onSwitcherClick'");
    target.settingsCommentsWorks = Utils.castView(view, R.id.settingsCommentsWorks, "field 'settingsCommentsWorks'", SettingsItemLayout.class);
    viewSettingsCommentsWorks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs' and method 'onSwitcherClick'");
    target.settingsCommentsRepubs = Utils.castView(view, R.id.settingsCommentsRepubs, "field 'settingsCommentsRepubs'", SettingsItemLayout.class);
    viewSettingsCommentsRepubs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsMentionsContent, "field 'settingsMentionsContent' and method 'onSwitcherClick'");
    target.settingsMentionsContent = Utils.castView(view, R.id.settingsMentionsContent, "field 'settingsMentionsContent'", SettingsItemLayout.class);
    viewSettingsMentionsContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    // Here the view id and the field name differ: R.id.settingsMentionUsers binds to
    // mSettingsMentionUsers, and the error text names the field, not the id.
    view = Utils.findRequiredView(source, R.id.settingsMentionUsers, "field 'mSettingsMentionUsers' and method 'onSwitcherClick'");
    target.mSettingsMentionUsers = Utils.castView(view, R.id.settingsMentionUsers, "field 'mSettingsMentionUsers'", SettingsItemLayout.class);
    viewSettingsMentionUsers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsReplies, "field 'settingsReplies' and method 'onSwitcherClick'");
    target.settingsReplies = Utils.castView(view, R.id.settingsReplies, "field 'settingsReplies'", SettingsItemLayout.class);
    viewSettingsReplies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsSubscribers, "field 'settingsSubscribers' and method 'onSwitcherClick'");
    target.settingsSubscribers = Utils.castView(view, R.id.settingsSubscribers, "field 'settingsSubscribers'", SettingsItemLayout.class);
    viewSettingsSubscribers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsSmileTracker, "field 'settingsSmileTracker' and method 'onSwitcherClick'");
    target.settingsSmileTracker = Utils.castView(view, R.id.settingsSmileTracker, "field 'settingsSmileTracker'", SettingsItemLayout.class);
    viewSettingsSmileTracker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
    // Last row bound. Any missing or mistyped view above throws before this point, so the
    // constructor finishes only when all fifteen views were found.
    view = Utils.findRequiredView(source, R.id.settingsReports, "field 'settingsReports' and method 'onSwitcherClick'");
    target.settingsReports = Utils.castView(view, R.id.settingsReports, "field 'settingsReports'", SettingsItemLayout.class);
    viewSettingsReports = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitcherClick(v);
      }
    });
  }

  /**
   * Drops every view reference and listener this binding set, so neither the fragment nor this
   * object keeps a view after the call.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // fragment.
    MyNewsSettingsFragment target = this.target;
    // A null target marks a binding that was already released, so a second unbind() throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. The order has no effect, since each
    // assignment stands alone.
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
    target.settingsReports = null;

    // Listeners are removed through the saved views, because the fragment fields were nulled
    // above. Each anonymous listener captures target, so a listener left on its view would keep
    // the fragment reachable from that view.
    viewActionView.setOnClickListener(null);
    viewActionView = null;
    viewSettingsSmilesWorks.setOnClickListener(null);
    viewSettingsSmilesWorks = null;
    viewSettingsSmilesRepubs.setOnClickListener(null);
    viewSettingsSmilesRepubs = null;
    viewSettingsSmilesComments.setOnClickListener(null);
    viewSettingsSmilesComments = null;
    viewSettingsRepubsOriginal.setOnClickListener(null);
    viewSettingsRepubsOriginal = null;
    viewSettingsRepubsRepubs.setOnClickListener(null);
    viewSettingsRepubsRepubs = null;
    viewSettingsCommentsWorks.setOnClickListener(null);
    viewSettingsCommentsWorks = null;
    viewSettingsCommentsRepubs.setOnClickListener(null);
    viewSettingsCommentsRepubs = null;
    viewSettingsMentionsContent.setOnClickListener(null);
    viewSettingsMentionsContent = null;
    // The saved view here is the one bound to mSettingsMentionUsers, so its listener is cleared
    // even though the names differ.
    viewSettingsMentionUsers.setOnClickListener(null);
    viewSettingsMentionUsers = null;
    viewSettingsReplies.setOnClickListener(null);
    viewSettingsReplies = null;
    viewSettingsSubscribers.setOnClickListener(null);
    viewSettingsSubscribers = null;
    viewSettingsSmileTracker.setOnClickListener(null);
    viewSettingsSmileTracker = null;
    viewSettingsReports.setOnClickListener(null);
    viewSettingsReports = null;

    // Superclass cleanup runs last, after this class's own fields, which is the reverse of the
    // constructor's order.
    super.unbind();
  }
}
