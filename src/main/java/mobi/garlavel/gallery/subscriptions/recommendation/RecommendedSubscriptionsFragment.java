/*
 * Shows a swipe-to-refresh list of recommended profiles and lets the user open a profile or a post
 * and subscribe or unsubscribe. The list comes from a recommended-subscriptions request whose
 * callback hands the result to the adapter. On save the current feed goes into FeedCache under the
 * fragment's item id, and a recreated fragment reads it back, so a restore skips the request. A
 * subscription toggle updates the row before its request finishes. SubscriptionChangeCallback then
 * adjusts the session's subscription count on success or reverts the row on failure. Load and
 * refresh share one task tag, and each checks that tag before starting a request.
 */
package mobi.garlavel.gallery.subscriptions.recommendation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import co.milavia.bricks.ui.alerts.AlertController;
import mobi.garlavel.R;
import mobi.garlavel.app.ProfileIntents;
import mobi.garlavel.data.cache.feed.FeedCache;
import mobi.garlavel.data.storage.repository.DataRepository;
import mobi.garlavel.data.storage.result.CacheResult;
import mobi.garlavel.gallery.fragment.GalleryItemFragment;
import mobi.garlavel.main.MainRouter;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.util.CounterFormatter;

public class RecommendedSubscriptionsFragment extends GalleryItemFragment implements RecommendedSubscriptionsListener {

	private static final String TAG = "RecommendedSubscriptionsFragment";

	@BindView(R.id.recommended_list)
	protected RecyclerView mRecyclerView;

	@BindView(R.id.recommendations_layout)
	protected SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 * openProfile navigates through this router.
	 */
	MainRouter router;
	/**
	 * onCreate reads this field, so it must be set before onCreate runs.
	 */
	DataRepository dataRepository;

	private Unbinder unbinder;
	private RecommendationAdapter mAdapter;
	private FeedCache feedCache;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter is made here rather than in onCreateView, so it and its feed outlive view
		// recreation and are reattached to each new RecyclerView.
		mAdapter = new RecommendationAdapter(this, getContext());
		feedCache = new FeedCache(dataRepository.getFeedStorage());

		// The cache is read only on recreation. A fresh fragment starts empty and loads in
		// onViewStateRestored.
		if (savedInstanceState != null) {
			CacheResult<SubscriptionsUserFeed> recommendationsFeed = feedCache.get(Long.toString(getItemId()));
			if (recommendationsFeed.isPresent()) {
				mAdapter.setFeed(recommendationsFeed.getData());
			}
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recommendations_layout, container, false);
		unbinder = ButterKnife.bind(this, view);

		CounterFormatter.setupRefreshLayout(mSwipeRefreshLayout);
		mSwipeRefreshLayout.setOnRefreshListener(() -> onRefresh() );

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setHasFixedSize(true);
		((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		mRecyclerView.setAdapter(mAdapter);

		return view;
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// This runs whenever the view is created, with or without saved state. An empty adapter
		// triggers the first load, while a feed restored in onCreate skips it.
		if (mAdapter.getUsersCount() == 0) {
			loadRecommendations();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only the bound views are cleared. The adapter and its feed are kept for the next view.
		unbinder.unbind();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The feed is saved under the key onCreate reads, which is the item id as a decimal
		// string, so item id 7 gives the key "7".
		feedCache.put(mAdapter.getFeed(), Long.toString(getItemId()));
	}

	private void loadRecommendations() {
		// A load already under way is not started again. Because refresh uses the same tag, a
		// running refresh also blocks this call.
		if (!isRunningTask("TASK_REQUEST_RECOMMENDED_SUBSCRIPTIONS")) {
			GarlaVelRestRequest.Subscriptions.getRecommendedSubscriptions(this, "TASK_REQUEST_RECOMMENDED_SUBSCRIPTIONS", 5, new RecommendedFeedCallback());
		}
	}

	private void refreshRecommendations() {
		if (!isRunningTask("TASK_REQUEST_RECOMMENDED_SUBSCRIPTIONS")) {
			GarlaVelRestRequest.Subscriptions.getRecommendedSubscriptions(this, "TASK_REQUEST_RECOMMENDED_SUBSCRIPTIONS", 5, new RefreshCallback());
		} else {
			hideRefreshing();
		}
	}

	private void showRefreshing() {
		mSwipeRefreshLayout.setRefreshing(true);
	}

	private void setFeed(SubscriptionsUserFeed feed) {
		mAdapter.setFeed(feed);
	}

	private void hideRefreshing() {
		mSwipeRefreshLayout.setRefreshing(false);
	}

	public void subscribe(String uid) {
		// The list is updated before the request completes and rolled back on failure
		updateSubscriptionState(uid, true);
		GarlaVelRestRequest.Subscriptions.subscribeUser(this, "task.subscribe", uid, getGalleryFragment().getTrackingSource(),
				new SubscriptionChangeCallback(uid, true));
	}

	public void unsubscribe(String uid) {
		// This follows the same optimistic pattern as subscribe, but sends no tracking source.
		updateSubscriptionState(uid, false);
		GarlaVelRestRequest.Subscriptions.unsubscribeUser(this, "task.subscribe", uid,
				new SubscriptionChangeCallback(uid, false));
	}

	private void updateSubscriptionState(String uid, boolean inSubscriptions) {
		// The row is found by id with the null-tolerant TextUtils.equals. Only the first match
		// changes and only that row is redrawn, and an id not in the list changes nothing.
		List<User> feed = mAdapter.getFeed().getList();
		for (int i = 0; i < feed.size(); i++) {
			User user = feed.get(i);
			if (TextUtils.equals(user.id, uid)) {
				user.is_in_subscriptions = inSubscriptions;
				mAdapter.notifyUserChanged(i);
				break;
			}
		}
	}

	@Override
	public void openProfile(User user) {
		Intent intent = ProfileIntents.createProfileIntent(getActivity(), user, "summary", "SubscriptionsFeed");
		intent.putExtra("arg.start.as.child", true);
		router.open(intent);
	}

	@Override
	public void toggleSubscription(User user) {
		if (user == null) {
			return;
		}
		// Without a valid session nothing changes: the auth screen opens and the user has to tap
		// again after signing in.
		if (AuthSessionManager.getSession().isValid()) {
			if (user.is_in_subscriptions) {
				unsubscribe(user.getUid());
			} else {
				subscribe(user.getUid());
			}
		} else {
			startActivity(new Intent(getActivity(), AuthActivity.class));
		}
	}

	@Override
	public void openPost(User user, GarlaVel garlaVel, int postPosition) {
		startActivity(ProfileIntents.createProfileContentIntent(getContext(), user.getUid(), user.getNick(), garlaVel.id, user.is_in_subscriptions, false));
	}

	private void onRefresh() {
		refreshRecommendations();
	}

	/**
	 * The callbacks are static and receive the fragment as target, so they hold no hidden
	 * reference to the fragment themselves.
	 */
	private static class RecommendedFeedCallback extends GarlaVelRestCallback<SubscriptionsUserFeed, RecommendedSubscriptionsFragment> {
		@Override
		public void onSuccessResponse(RecommendedSubscriptionsFragment target, int requestId, RestResponse<SubscriptionsUserFeed> result) {
			super.onSuccessResponse(target, requestId, result);
			target.setFeed(result.data);
		}
	}

	private static class RefreshCallback extends GarlaVelRestCallback<SubscriptionsUserFeed, RecommendedSubscriptionsFragment> {
		@Override
		public void onStart(RecommendedSubscriptionsFragment target) {
			super.onStart(target);
			// Only refreshes show the spinner. The first load from loadRecommendations runs
			// without it.
			target.showRefreshing();
		}

		@Override
		public void onSuccessResponse(RecommendedSubscriptionsFragment target, int requestId, RestResponse<SubscriptionsUserFeed> result) {
			super.onSuccessResponse(target, requestId, result);
			target.setFeed(result.data);
		}

		@Override
		public void onFinish(RecommendedSubscriptionsFragment target) {
			super.onFinish(target);
			target.hideRefreshing();
		}
	}

	/**
	 * The callback carries the user id and the direction so that a failure can set the row back to
	 * !subscribe. For example, a failed subscribe puts is_in_subscriptions back to false.
	 */
	private static class SubscriptionChangeCallback extends FailoverGarlaVelRestCallback<Void, RecommendedSubscriptionsFragment> {

		private String userId;
		private boolean subscribe;

		SubscriptionChangeCallback(String userId, boolean subscribe) {
			this.userId = userId;
			this.subscribe = subscribe;
		}

		public void onSubscribeSuccess(RecommendedSubscriptionsFragment target, int requestId, RestResponse<Void> result) {
			super.onSuccessResponse(target, requestId, result);
			// The signed-in user's subscription count moves by one, up for a subscribe and down
			// for an unsubscribe.
			AuthSession session = AuthSessionManager.getSession();
			if (subscribe) {
				session.getUserInfo().subscriptionsCount++;
			} else {
				session.getUserInfo().subscriptionsCount--;
			}
		}

		@Override
		public void onSuccessResponse(RecommendedSubscriptionsFragment target, int requestId, RestResponse<Void> response) {
			onSubscribeSuccess(target, requestId, response);
		}

		@Override
		public void onErrorResponse(RecommendedSubscriptionsFragment target, int requestId, GarlaVelRestError restError) {
			onSubscribeError(target, requestId, restError);
		}

		@Override
		public void onError(RecommendedSubscriptionsFragment target) {
			onSubscribeFailed(target);
		}

		public void onSubscribeError(RecommendedSubscriptionsFragment target, int requestId, GarlaVelRestError restError) {
			// Only a 403 whose error is "you_are_blocked" gets the blocked-user alert. Take a
			// subscribe to a user who blocked you: the row shows subscribed at once, the server
			// answers 403 you_are_blocked, the alert appears and the row returns to unsubscribed.
			// A null error, or any other status or code, goes to the default handling.
			if (restError != null && restError.status == 403 && TextUtils.equals(restError.error, "you_are_blocked")) {
				AlertController.getInstance().showAlert(target, R.string.blocked_user_subscribe_alert, AlertController.AlertType.REST);
				// Roll back the state set before the request; the other errors roll back in onError
				target.updateSubscriptionState(userId, !subscribe);
			} else {
				super.onErrorResponse(target, requestId, restError);
			}
		}

		public void onSubscribeFailed(RecommendedSubscriptionsFragment target) {
			super.onError(target);
			// Roll back the state set before the request
			target.updateSubscriptionState(userId, !subscribe);
		}

	}

}
