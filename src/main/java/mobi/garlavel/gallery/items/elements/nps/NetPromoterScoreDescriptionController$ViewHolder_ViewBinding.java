/*
 * Binds the feedback text field and scroll container of the description controller's view holder,
 * and forwards each text change to the holder's after-text-changed handler. The watcher and the
 * view it was added to are kept in fields, so unbind can remove that exact watcher and drop every
 * reference.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class NetPromoterScoreDescriptionController$ViewHolder_ViewBinding implements Unbinder {
    private NetPromoterScoreDescriptionController.ViewHolder holder;
    private View feedbackTextView;
    private TextWatcher feedbackTextWatcher;

    public NetPromoterScoreDescriptionController$ViewHolder_ViewBinding(final NetPromoterScoreDescriptionController.ViewHolder holder, View source) {
        this.holder = holder;
        // The view is looked up once as a plain View and cast to EditText only for the field. The
        // uncast reference is kept so the watcher can later be removed from it.
        View feedbacktextView_ =  Utils.findRequiredView(source, R.id.feedback_text, "field \'feedbackText\' and method \'feedBackTextAfterTextChanged\'");
        holder.feedbackText = Utils.castView(feedbacktextView_, R.id.feedback_text, "field \'feedbackText\'", EditText.class);
        this.feedbackTextView = feedbacktextView_;
        // Only afterTextChanged forwards anything; the other two callbacks do nothing.
        this.feedbackTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                holder.feedBackTextAfterTextChanged(editable);
            }
        };
        ((TextView)feedbacktextView_).addTextChangedListener(this.feedbackTextWatcher);
        holder.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field \'scrollContainer\'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        NetPromoterScoreDescriptionController.ViewHolder holder = this.holder;
        if(holder == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.feedbackText = null;
            holder.scrollContainer = null;
            ((TextView)this.feedbackTextView).removeTextChangedListener(this.feedbackTextWatcher);
            this.feedbackTextWatcher = null;
            this.feedbackTextView = null;
        }
    }
}
