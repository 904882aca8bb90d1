/*
 * Wires a RegistrationViewController.ViewHolder to its layout and undoes that wiring on unbind.
 * Unbind may run only once per binding object, because the first call clears the target.
 */
package mobi.garlavel.gallery.items.elements.registration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds title, description and the enter button, and routes button clicks to
 * onButtonClicked$garlavel_ifnSigned.
 */
public final class RegistrationViewController$ViewHolder_ViewBinding implements Unbinder {
    private RegistrationViewController.ViewHolder target;
    /**
     * Kept separately because unbind nulls target.enterButton first and still needs the view
     * afterwards to remove its click listener.
     */
    private View enterButtonView;

    public RegistrationViewController$ViewHolder_ViewBinding(final RegistrationViewController.ViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // The enter button is looked up as a plain View with no type check; the quoted text names
        // both the field and the click method for the failure message.
        View enterButton = Utils.findRequiredView(source, R.id.enterButton, "field 'enterButton' and method 'onButtonClicked$garlavel_ifnSigned'");
        target.enterButton = enterButton;
        this.enterButtonView = enterButton;
        // Butter Knife's debouncing listener filters taps that arrive in quick succession, so a
        // burst of taps runs the handler once.
        enterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicked$garlavel_ifnSigned();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationViewController.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.description = null;
            target.enterButton = null;
            // Removing the listener drops the anonymous listener's captured reference to the
            // holder.
            this.enterButtonView.setOnClickListener(null);
            this.enterButtonView = null;
        }
    }
}
