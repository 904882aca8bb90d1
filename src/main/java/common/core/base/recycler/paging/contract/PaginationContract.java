package common.core.base.recycler.paging.contract;

/** What a paged list asks of its owner: the next or previous page (dir 1 or -1). */
public interface PaginationContract {

    interface ItemListener {
        void onLoadPage(int dir);
    }

    interface StateListener {
        boolean isLoading();
    }

    interface ErrorListener {
        void onRetry(int dir);
    }
}
