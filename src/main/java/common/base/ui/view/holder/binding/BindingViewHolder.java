package common.base.ui.view.holder.binding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A screen's view holder whose views are bound (ButterKnife) from its container view. */
public abstract class BindingViewHolder {

    private final View containerView;
    private final Unbinder unbinder;

    public BindingViewHolder(View containerView) {
        this.containerView = containerView;
        unbinder = ButterKnife.bind(this, containerView);
    }

    public View getContainerView() {
        return containerView;
    }

    public View findCachedViewById(int id) {
        return containerView.findViewById(id);
    }

    /** Lets the bound views go (the holder is no longer used). */
    public void unbind() {
        unbinder.unbind();
    }
}
