/*
 * Connects the views and strings of ExternalParserViewController.ViewHolder to a layout, and later
 * clears those links. The constructor looks each view up by id into the holder's public fields. It
 * routes clicks on the action view through ActionViewClickListener to the holder's
 * onActionViewClicked, and reads two strings from the view's resources. unbind nulls the view
 * fields and removes the click listener. The binding keeps the holder only between these two
 * calls, so each binding can be unbound once.
 */
package mobi.garlavel.studio.export.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Keeps the holder and the clickable action view so that unbind can reach them again; a null
 * holder marks a binding that is already cleared.
 */
public final class ExternalParserViewController$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind, which sets it to null before touching
     * any view.
     */
    private ExternalParserViewController.ViewHolder holder;
    private View actionViewButton;

    public ExternalParserViewController$ViewHolder_ViewBinding(ExternalParserViewController.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // Each required lookup throws at once if the layout lacks the id or the view has another
        // type, and the description string names the field in that error. This is better than
        // leaving a null that fails later in the controller.
        viewHolder.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        viewHolder.shareToGarlaVelSourceTitle = Utils.findRequiredViewAsType(view, R.id.shareToGarlaVelSourceTitle, "field 'shareToGarlaVelSourceTitle'", TextView.class);
        viewHolder.shareToGarlaVelSourceURL = Utils.findRequiredViewAsType(view, R.id.shareToGarlaVelSourceURL, "field 'shareToGarlaVelSourceURL'", TextView.class);
        viewHolder.shareToGarlaVelEmptyEmoji = Utils.findRequiredViewAsType(view, R.id.shareToGarlaVelEmptyEmoji, "field 'shareToGarlaVelEmptyEmoji'", TextView.class);
        viewHolder.shareToGarlaVelOnlyForSubscribersSwitch = Utils.findRequiredViewAsType(view, R.id.shareToGarlaVelOnlyForSubscribersSwitch, "field 'shareToGarlaVelOnlyForSubscribersSwitch'", Switch.class);
        viewHolder.shareToGarlaVelSwitchTitle = Utils.findRequiredView(view, R.id.shareToGarlaVelSwitchTitle, "field 'shareToGarlaVelSwitchTitle'");
        viewHolder.shareToGarlaVelErrorLayout = Utils.findRequiredView(view, R.id.shareToGarlaVelErrorLayout, "field 'shareToGarlaVelErrorLayout'");
        viewHolder.shareToGarlaVelProgress = Utils.findRequiredView(view, R.id.shareToGarlaVelProgress, "field 'shareToGarlaVelProgress'");
        viewHolder.shareToGarlaVelContent = Utils.findRequiredViewAsType(view, R.id.shareToGarlaVelContent, "field 'shareToGarlaVelContent'", ImageView.class);
        viewHolder.shareToGarlaVelPlay = Utils.findRequiredView(view, R.id.shareToGarlaVelPlay, "field 'shareToGarlaVelPlay'");
        // Unlike the other views, the action view is kept in a field because unbind must remove
        // its click listener; the description string names the method for the lookup error.
        View findRequiredView = Utils.findRequiredView(view, R.id.action_view, "method 'onActionViewClicked'");
        this.actionViewButton = findRequiredView;
        findRequiredView.setOnClickListener(new ActionViewClickListener(this, viewHolder));
        // Both strings are read once here from the view's context and are copied into the holder
        // as plain values; unbind does not clear them.
        Resources resources = view.getContext().getResources();
        viewHolder.shareToGarlaVelTitleString = resources.getString(R.string.share_to_garlavel_title);
        viewHolder.shareToGarlaVelActionButtonString = resources.getString(R.string.share_to_garlavel_action_button);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The holder field is set to null before the views are cleared, so a second call finds
        // null and throws IllegalStateException.
        ExternalParserViewController.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.toolbar = null;
            viewHolder.shareToGarlaVelSourceTitle = null;
            viewHolder.shareToGarlaVelSourceURL = null;
            viewHolder.shareToGarlaVelEmptyEmoji = null;
            viewHolder.shareToGarlaVelOnlyForSubscribersSwitch = null;
            viewHolder.shareToGarlaVelSwitchTitle = null;
            viewHolder.shareToGarlaVelErrorLayout = null;
            viewHolder.shareToGarlaVelProgress = null;
            viewHolder.shareToGarlaVelContent = null;
            viewHolder.shareToGarlaVelPlay = null;
            // Removing the listener drops the view's reference to the listener and holder, so a
            // click after unbind reaches nothing.
            this.actionViewButton.setOnClickListener(null);
            this.actionViewButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/** The toolbar's action view of the bound holder. */
final class ActionViewClickListener extends DebouncingOnClickListener {
    private final ExternalParserViewController.ViewHolder holder;

    ActionViewClickListener(ExternalParserViewController$ViewHolder_ViewBinding binding, ExternalParserViewController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters quick repeated taps before doClick, so a burst of taps
        // does not reach the holder once per tap.
        holder.onActionViewClicked();
    }
}
