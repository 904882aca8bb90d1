package common.lib.ui.recycler.paging;

/** What a paged list asks of its owner: how many items it shows, whether more can come, the pages. */
public interface PaginationContract {

    interface CountProvider {
        int getItemCount();

        /** How many items before the end of the list the next page is asked for. */
        int getPaginationOffset();
    }

    interface StateProvider {
        boolean hasMore();

        boolean isLoading();
    }

    interface LoadListener {
        void loadOlder();

        void loadNewer();
    }
}
