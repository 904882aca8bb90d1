package co.milavia.bricks.views.recycler.paging;

/** What a list's pager asks of its screen: the items it holds, whether more pages exist, and who loads them. */
public final class PagingHelper {

	public interface ItemCountProvider {
		int getItemCount();

		int getOffset();
	}

	public interface PagingStateProvider {
		boolean hasNext();

		boolean hasPrevious();
	}

	public interface PagingListener {
		void onLoadNext();

		void onLoadPrevious();
	}

	private PagingHelper() {
	}
}
