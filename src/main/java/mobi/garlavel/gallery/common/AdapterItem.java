package mobi.garlavel.gallery.common;

/**
 * One row of a feed list adapter: the adapter builds its holder by the item's view type.
 */
public class AdapterItem {

	public final int viewType;

	public AdapterItem(int viewType) {
		this.viewType = viewType;
	}
}
