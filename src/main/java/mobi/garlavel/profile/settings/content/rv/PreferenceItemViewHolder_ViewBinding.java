/*
 * Connects a PreferenceItemViewHolder to its item view using ButterKnife. The constructor looks up
 * the checked text view and the divider, sets a click listener on the checked text view, and loads
 * the check and uncheck drawables from the view's context. unbind reverses the view and listener
 * wiring, and it may be called only once per binding.
 */
package mobi.garlavel.profile.settings.content.rv;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.EmojiCheckedTextView;

public final class PreferenceItemViewHolder_ViewBinding implements Unbinder {
    private PreferenceItemViewHolder target;
    private View viewCheckedTextView;

    public PreferenceItemViewHolder_ViewBinding(PreferenceItemViewHolder preferenceItemViewHolder, View view) {
        this.target = preferenceItemViewHolder;
        // findRequiredView throws an exception if the id is absent, and the description string
        // names the field and method in that message.
        View checkedTextView = Utils.findRequiredView(view, R.id.checkedTextView, "field 'checkedTextView' and method 'onItemClicked'");
        preferenceItemViewHolder.checkedTextView = Utils.castView(checkedTextView, R.id.checkedTextView, "field 'checkedTextView'", EmojiCheckedTextView.class);
        // Kept so unbind can remove the listener even after the holder's own field has been
        // cleared.
        this.viewCheckedTextView = checkedTextView;
        checkedTextView.setOnClickListener(new CheckedTextViewClickListener(this, preferenceItemViewHolder));
        preferenceItemViewHolder.contentPreferenceItemDivider = Utils.findRequiredView(view, R.id.contentPreferenceItemDivider, "field 'contentPreferenceItemDivider'");
        Context context = view.getContext();
        preferenceItemViewHolder.checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check);
        preferenceItemViewHolder.uncheckDrawable = ContextCompat.getDrawable(context, R.drawable.ic_uncheck);
    }

    @Override
    public void unbind() {
        PreferenceItemViewHolder preferenceItemViewHolder = this.target;
        if (preferenceItemViewHolder != null) {
            this.target = null;
            preferenceItemViewHolder.checkedTextView = null;
            // The drawables stay on the holder; only the views and the listener are released.
            preferenceItemViewHolder.contentPreferenceItemDivider = null;
            this.viewCheckedTextView.setOnClickListener(null);
            this.viewCheckedTextView = null;
            return;
        }
        // A second call to unbind ends up here, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
