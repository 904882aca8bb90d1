/*
 * Base RecyclerView adapter that keeps a feed container and a flat item list in step. updateData
 * replaces both, while addData merges the next page into the container through updateNext and
 * appends wrappers for the new elements. Every element becomes a FeedAdapterItem with view type 0.
 * Subclasses supply the starting container through initializeFeedContainer.
 */
package mobi.garlavel.gallery;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.search.data.SearchAdapter;

public abstract class FeedAdapter<D, T extends Feed<D>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchAdapter<T> {

	@NonNull
	protected List<AdapterItem> items = new ArrayList<>();
	protected LayoutInflater inflater;
	@NonNull
	private T feed;

	protected FeedAdapter(Context context) {
		// Runs while the base constructor executes, so an override cannot rely on the subclass's
		// own field initializers having run.
		feed = initializeFeedContainer();
		inflater = LayoutInflater.from(context);
	}

	protected abstract T initializeFeedContainer();

	@NonNull
	public T getFeed() {
		return feed;
	}

	@Override
	public void updateData(@NonNull T feed) {
		this.feed = feed;
		items.clear();
		for (int i = 0, size = feed.getList().size(); i < size; i++) {
			D data = feed.getList().get(i);
			items.add(new FeedAdapterItem<>(data, 0));
		}
		notifyDataSetChanged();
	}

	@Override
	public void addData(@NonNull T feed) {
		// The held feed is merged with the incoming page rather than replaced, and only the
		// incoming elements are appended to items.
		this.feed.updateNext(feed);
		for (int i = 0, size = feed.getList().size(); i < size; i++) {
			D data = feed.getList().get(i);
			items.add(new FeedAdapterItem<>(data, 0));
		}
		notifyDataSetChanged();
	}

	@Override
	public void clear() {
		feed.clear();
		items.clear();
		notifyDataSetChanged();
	}

	public AdapterItem getItem(int position) {
		// A position at or beyond the item count returns null instead of throwing.
		return position >= getItemCount() ? null : items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).viewType;
	}

}
