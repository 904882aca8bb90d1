/*
 * Connects a UserCompilationItemViewHolder to its inflated layout. It assigns seven view fields,
 * type-checking six of them, and attaches two debounced click listeners: one on the subscribe
 * control and one on the root view itself. It keeps its own references to those two clickable
 * views so unbind can detach their listeners after clearing the holder's fields. Construction does
 * all the lookup and wiring at once; unbind reverses it and can run only once.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class UserCompilationItemViewHolder_ViewBinding implements Unbinder {
    private View rootView;
    private UserCompilationItemViewHolder target;
    private View subscribeView;

    public UserCompilationItemViewHolder_ViewBinding(final UserCompilationItemViewHolder userCompilationItemViewHolder, View view) {
        this.target = userCompilationItemViewHolder;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. A layout change that replaces, say, the card with a plain view therefore fails at
        // bind time.
        userCompilationItemViewHolder.elementUserCompilationAvatar = (ImageView) Utils.findRequiredViewAsType(view, R.id.elementUserCompilationAvatar, "field 'elementUserCompilationAvatar'", ImageView.class);
        userCompilationItemViewHolder.elementUserCompilationCard = (CardView) Utils.findRequiredViewAsType(view, R.id.elementUserCompilationCard, "field 'elementUserCompilationCard'", CardView.class);
        userCompilationItemViewHolder.elementUserCompilationNick = (TextView) Utils.findRequiredViewAsType(view, R.id.elementUserCompilationNick, "field 'elementUserCompilationNick'", TextView.class);
        // The subscribe view is both a holder field and a click target, so it is stored in the
        // holder and in subscribeView.
        View findRequiredView = Utils.findRequiredView(view, R.id.elementUserCompilationSubscribe, "field 'elementUserCompilationSubscribe' and method 'onSubscribeClicked'");
        userCompilationItemViewHolder.elementUserCompilationSubscribe = findRequiredView;
        this.subscribeView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                userCompilationItemViewHolder.onSubscribeClicked();
            }
        });
        userCompilationItemViewHolder.elementUserCompilationSubscribers = (TextView) Utils.findRequiredViewAsType(view, R.id.elementUserCompilationSubscribers, "field 'elementUserCompilationSubscribers'", TextView.class);
        userCompilationItemViewHolder.elementUserCompilationCover = (ImageView) Utils.findRequiredViewAsType(view, R.id.elementUserCompilationCover, "field 'elementUserCompilationCover'", ImageView.class);
        userCompilationItemViewHolder.elementUserCompilationVerified = (ImageView) Utils.findRequiredViewAsType(view, R.id.elementUserCompilationVerified, "field 'elementUserCompilationVerified'", ImageView.class);
        // The root view itself receives the open-user listener, which matches the id-less click
        // annotation on the holder.
        this.rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                userCompilationItemViewHolder.onOpenUserClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A null target marks a finished unbind, and a second call throws.
        UserCompilationItemViewHolder userCompilationItemViewHolder = this.target;
        if (userCompilationItemViewHolder != null) {
            this.target = null;
            userCompilationItemViewHolder.elementUserCompilationAvatar = null;
            userCompilationItemViewHolder.elementUserCompilationCard = null;
            userCompilationItemViewHolder.elementUserCompilationNick = null;
            userCompilationItemViewHolder.elementUserCompilationSubscribe = null;
            userCompilationItemViewHolder.elementUserCompilationSubscribers = null;
            userCompilationItemViewHolder.elementUserCompilationCover = null;
            userCompilationItemViewHolder.elementUserCompilationVerified = null;
            // Listeners are removed through the binding's own references, because the holder's
            // subscribe field was nulled just above.
            this.subscribeView.setOnClickListener(null);
            this.subscribeView = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
