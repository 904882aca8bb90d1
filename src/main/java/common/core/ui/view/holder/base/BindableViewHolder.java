package common.core.ui.view.holder.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A view holder whose views are bound (ButterKnife) from its container view. */
public abstract class BindableViewHolder {

    private final View containerView;
    private final Unbinder unbinder;

    public BindableViewHolder(View containerView) {
        this.containerView = containerView;
        unbinder = ButterKnife.bind(this, containerView);
    }

    public View getContainerView() {
        return containerView;
    }

    public View findViewById(int id) {
        return containerView.findViewById(id);
    }

    /** Lets the bound views go (the holder is no longer used). */
    public void unbind() {
        unbinder.unbind();
    }
}
