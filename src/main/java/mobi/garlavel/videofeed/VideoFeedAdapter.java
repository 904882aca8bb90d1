package mobi.garlavel.videofeed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * The video feed's list: a page for each content, its id the hash of the content's id (so the
 * feed finds a content's page by its id).
 */
public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedViewHolder> {

	private final FeedDataSource dataSource;

	public VideoFeedAdapter(FeedDataSource dataSource) {
		this.dataSource = dataSource;
		setHasStableIds(true);
	}

	public void setItems(List<GarlaVel> items) {
		dataSource.setItems(items);
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return dataSource.getItem(position).id.hashCode();
	}

	@NonNull
	@Override
	public VideoFeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return dataSource.createViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(@NonNull VideoFeedViewHolder holder, int position) {
		holder.bind(dataSource.getItem(position));
	}

	@Override
	public void onViewRecycled(@NonNull VideoFeedViewHolder holder) {
		holder.recycle();
	}

	@Override
	public int getItemCount() {
		return dataSource.getCount();
	}
}
