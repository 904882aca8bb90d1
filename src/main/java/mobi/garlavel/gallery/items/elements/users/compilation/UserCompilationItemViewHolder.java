/*
 * Holds one user card in a compilation list: avatar, cover, nickname, subscriber count, verified
 * badge and a subscribe control, all assigned by the companion binding class. The owner sets two
 * optional no-argument callbacks. A tap on the item's root view runs openUserListener, and a tap
 * on the subscribe control runs subscribeListener. The getters hand the bound views to whatever
 * code fills the row, and they throw if the bindings are absent. unbind drops both callbacks
 * before the base class releases the bindings, and findViewCached memoizes id lookups in a lazily
 * created map.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.ui.recycler.holder.butterknife.ButterKnifeViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class UserCompilationItemViewHolder extends ButterKnifeViewHolder {
    /**
     * Both listeners stay null until their setters run; a null listener makes the matching tap a
     * no-op.
     */
    private Function0<Unit> openUserListener;
    private Function0<Unit> subscribeListener;
    private HashMap viewCache;
    /**
     * The view fields are public so the binding class can assign them directly. They are null
     * before binding and after unbind.
     */
    @BindView(R.id.elementUserCompilationAvatar)
    public ImageView elementUserCompilationAvatar;
    @BindView(R.id.elementUserCompilationCard)
    public CardView elementUserCompilationCard;
    @BindView(R.id.elementUserCompilationCover)
    public ImageView elementUserCompilationCover;
    @BindView(R.id.elementUserCompilationNick)
    public TextView elementUserCompilationNick;
    @BindView(R.id.elementUserCompilationSubscribe)
    public View elementUserCompilationSubscribe;
    @BindView(R.id.elementUserCompilationSubscribers)
    public TextView elementUserCompilationSubscribers;
    @BindView(R.id.elementUserCompilationVerified)
    public ImageView elementUserCompilationVerified;

    public UserCompilationItemViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setSubscribeListener(Function0<Unit> function0) {
        this.subscribeListener = function0;
    }

    public final void setOpenUserListener(Function0<Unit> function0) {
        this.openUserListener = function0;
    }

    public final ImageView getElementUserCompilationAvatar() {
        // Each getter throws an uninitialized-property exception naming the field when it is null,
        // for example after unbind, so callers never receive a null view.
        ImageView imageView = this.elementUserCompilationAvatar;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationAvatar");
            throw null;
        }
        return imageView;
    }

    public final CardView getElementUserCompilationCard() {
        CardView cardView = this.elementUserCompilationCard;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationCard");
            throw null;
        }
        return cardView;
    }

    public final ImageView getElementUserCompilationCover() {
        ImageView imageView = this.elementUserCompilationCover;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationCover");
            throw null;
        }
        return imageView;
    }

    public final TextView getElementUserCompilationNick() {
        TextView textView = this.elementUserCompilationNick;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationNick");
            throw null;
        }
        return textView;
    }

    public final View getElementUserCompilationSubscribe() {
        View view = this.elementUserCompilationSubscribe;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationSubscribe");
            throw null;
        }
        return view;
    }

    public final TextView getElementUserCompilationSubscribers() {
        TextView textView = this.elementUserCompilationSubscribers;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationSubscribers");
            throw null;
        }
        return textView;
    }

    public final ImageView getElementUserCompilationVerified() {
        ImageView imageView = this.elementUserCompilationVerified;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementUserCompilationVerified");
            throw null;
        }
        return imageView;
    }

    /**
     * With no ids, this click is bound to the item's root view passed to the binding. A tap on the
     * item opens the user, while the subscribe control's own listener handles taps on that
     * control.
     */
    @OnClick
    public final void onOpenUserClicked() {
        Function0 function0 = this.openUserListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @OnClick({R.id.elementUserCompilationSubscribe})
    public final void onSubscribeClicked() {
        // Reads the field at click time, so a listener replaced after binding takes effect on the
        // next tap.
        Function0 function0 = this.subscribeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // ButterKnifeViewHolder
    public void unbind() {
        // Both callbacks are cleared so the holder stops referencing the owner's lambdas once it
        // is unbound.
        this.openUserListener = null;
        this.subscribeListener = null;
        super.unbind();
    }

    // Looks up child views of the container by id and caches them.
    @Override // ButterKnifeViewHolder
    public View findViewCached(int id) {
        // A null container returns null uncached. A null lookup result is stored, but the next
        // call looks it up again because get returns null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
