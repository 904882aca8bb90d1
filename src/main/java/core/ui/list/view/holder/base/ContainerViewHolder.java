package core.ui.list.view.holder.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A list's view holder whose views are bound (ButterKnife) from its container view. */
public abstract class ContainerViewHolder extends RecyclerView.ViewHolder {

    private final Unbinder unbinder;

    public ContainerViewHolder(View containerView) {
        super(containerView);
        unbinder = ButterKnife.bind(this, containerView);
    }

    /** Lets the bound views go (the holder is no longer used). */
    public void unbind() {
        unbinder.unbind();
    }

    public View getContainerView() {
        return itemView;
    }

    public View findCachedViewById(int id) {
        return itemView.findViewById(id);
    }
}
