package mobi.garlavel.gallery.subscriptions.recommendation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.CounterFormatter;

/**
 * The recommended users, a row each: avatar, nick, subscribers, the subscribe button and the
 * user's first posts. A row's taps reach the page as the row's user.
 */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationItemViewHolder> implements RecommendationActionsListener {

	private final RecommendedSubscriptionsListener listener;
	private final Context context;
	private SubscriptionsUserFeed feed = new SubscriptionsUserFeed();

	public RecommendationAdapter(RecommendedSubscriptionsListener listener, Context context) {
		this.listener = listener;
		this.context = context;
	}

	public void setFeed(SubscriptionsUserFeed feed) {
		this.feed = feed == null ? new SubscriptionsUserFeed() : feed;
		notifyDataSetChanged();
	}

	public SubscriptionsUserFeed getFeed() {
		return feed;
	}

	public int getUsersCount() {
		return feed.getList() == null ? 0 : feed.getList().size();
	}

	public void notifyUserChanged(int position) {
		notifyItemChanged(position);
	}

	@Override
	public int getItemCount() {
		return getUsersCount();
	}

	@NonNull
	@Override
	public RecommendationItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendation_item, parent, false);
		return new RecommendationItemViewHolder(view, this, context);
	}

	@Override
	public void onBindViewHolder(@NonNull RecommendationItemViewHolder holder, int position) {
		User user = feed.get(position);
		holder.setUser(user);
		holder.profileTitle.setText(user.getNick());
		holder.verifiedIcon.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
		holder.subscribersCount.setText(CounterFormatter.format(user.getSubscribersCount()));
		holder.subscribeButton.setText(user.is_in_subscriptions ? R.string.profile_unsubscribe : R.string.profile_subscribe);
		if (TextUtils.isEmpty(user.getAvatarUrl())) {
			holder.showPlaceholderAvatar();
		} else {
			Glide.with(context).asBitmap().load(user.getAvatarUrl()).into(holder.getAvatarTarget());
		}
		List<GarlaVel> posts = user.contents;
		int count = posts == null ? 0 : posts.size();
		holder.postGrid.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
		for (int i = 0; i < holder.postViews.size(); i++) {
			View item = holder.postViewLayouts.get(i);
			if (i < count) {
				item.setVisibility(View.VISIBLE);
				Glide.with(context).asBitmap().load(posts.get(i).getThumbUrl(false))
						.into(holder.createAvatarTarget(holder.postViews.get(i), context.getResources()));
			} else {
				item.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onSubscribeClicked(int position) {
		listener.toggleSubscription(feed.get(position));
	}

	@Override
	public void onPostClicked(int position, int postIndex) {
		User user = feed.get(position);
		if (user.contents != null && postIndex < user.contents.size()) {
			listener.openPost(user, user.contents.get(postIndex), postIndex);
		}
	}

	@Override
	public void onProfileClicked(int position) {
		listener.openProfile(feed.get(position));
	}
}
