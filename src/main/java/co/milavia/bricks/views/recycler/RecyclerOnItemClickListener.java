package co.milavia.bricks.views.recycler;

/** A click on the item at an adapter position of a RecyclerView. */
public interface RecyclerOnItemClickListener {
    void onItemClick(int position);
}
