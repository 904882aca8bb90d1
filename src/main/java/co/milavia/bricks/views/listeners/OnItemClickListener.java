package co.milavia.bricks.views.listeners;

/** A click on the item at an adapter position. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
