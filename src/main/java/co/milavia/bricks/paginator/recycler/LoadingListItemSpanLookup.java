package co.milavia.bricks.paginator.recycler;

/** How many grid spans a loader row takes. */
public interface LoadingListItemSpanLookup {
    int getSpanSize();
}
