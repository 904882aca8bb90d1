package core.ui.views.holders.binding.base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A holder of views in a container view: ButterKnife binds the subclass's fields to the container
 * when it is made; findCachedViewById looks a view up in the container.
 */
public abstract class ButterKnifeViewHolder {

    private final View containerView;

    public ButterKnifeViewHolder(View containerView) {
        this.containerView = containerView;
        ButterKnife.bind(this, containerView);
    }

    public View getContainerView() {
        return containerView;
    }

    public View findCachedViewById(int id) {
        return containerView.findViewById(id);
    }
}
