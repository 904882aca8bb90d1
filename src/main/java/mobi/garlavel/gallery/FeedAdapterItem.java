package mobi.garlavel.gallery;

import mobi.garlavel.gallery.common.AdapterItem;

/**
 * A feed entry as a row of a feed adapter.
 */
public class FeedAdapterItem<D> extends AdapterItem {

	public final D data;

	public FeedAdapterItem(D data, int viewType) {
		super(viewType);
		this.data = data;
	}

	public D getItem() {
		return data;
	}
}
