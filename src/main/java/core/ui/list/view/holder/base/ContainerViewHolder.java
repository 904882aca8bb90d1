package core.ui.list.view.holder.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/** A list's view holder whose views are bound (ButterKnife) from its container view. */
public abstract class ContainerViewHolder extends RecyclerView.ViewHolder {

    public ContainerViewHolder(View containerView) {
        super(containerView);
        ButterKnife.bind(this, containerView);
    }

    public View getContainerView() {
        return itemView;
    }

    public View findCachedViewById(int id) {
        return itemView.findViewById(id);
    }
}
