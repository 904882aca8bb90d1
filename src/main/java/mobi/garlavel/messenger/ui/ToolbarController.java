package mobi.garlavel.messenger.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

/**
 * The toolbar of a messenger screen: its title, its action view (enabled once the screen's input
 * is valid) and custom views put into it, all through the activity's {@link MessengerToolbarHelper}.
 */
public class ToolbarController {

    private final MessengerToolbarHelper helper;

    @Inject
    public ToolbarController(MessengerToolbarHelper helper) {
        this.helper = helper;
    }

    public void attach(Toolbar toolbar) {
        helper.attach(toolbar);
    }

    public void setTitle(String title, boolean isHomeAsUpEnabled) {
        helper.setTitle(title, isHomeAsUpEnabled);
    }

    public void setAction(String text, View.OnClickListener listener, boolean isEnabled) {
        helper.initActionView(text, listener, isEnabled);
    }

    public void setActionView(String text, View.OnClickListener listener, boolean isEnabled) {
        helper.initActionView(text, listener, isEnabled);
    }

    public void setActionButton(@StringRes int text, View.OnClickListener listener, boolean isEnabled) {
        helper.initActionView(text, listener, isEnabled);
    }

    public void enableAction() {
        helper.enableActionView();
    }

    public void disableAction() {
        helper.disableActionView();
    }

    public void enableActionButton() {
        helper.enableActionView();
    }

    public void disableActionButton() {
        helper.disableActionView();
    }

    /** While a check runs the action waits; it is enabled again by {@link #showSuccess()}. */
    public void hideProgress() {
        helper.disableActionView();
    }

    public void showSuccess() {
        helper.enableActionView();
    }

    public int getHeight() {
        return helper.getToolbarHeight();
    }

    public View inflateToolbar(@LayoutRes int layoutId) {
        return helper.addCustomToolbarView(layoutId, "", true);
    }

    public void removeToolbar(View toolbarView) {
        if (toolbarView != null && toolbarView.getParent() instanceof ViewGroup) {
            ((ViewGroup) toolbarView.getParent()).removeView(toolbarView);
        }
    }
}
