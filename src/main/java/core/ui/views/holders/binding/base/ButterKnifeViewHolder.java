package core.ui.views.holders.binding.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A holder of views in a container view: ButterKnife binds the subclass's fields to the container
 * when it is made; findCachedViewById looks a view up in the container.
 */
public abstract class ButterKnifeViewHolder {

    private final View containerView;
    private final Unbinder unbinder;

    public ButterKnifeViewHolder(View containerView) {
        this.containerView = containerView;
        unbinder = ButterKnife.bind(this, containerView);
    }

    /** Clears the bound fields; the holder is not used after it. */
    public void unbind() {
        unbinder.unbind();
    }

    public View getContainerView() {
        return containerView;
    }

    public View findCachedViewById(int id) {
        return containerView.findViewById(id);
    }
}
