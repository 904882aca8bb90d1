/*
 * Drives the comments footer of a gallery item. attach binds a ViewHolder to the view and
 * registers observers for one id. Comment feeds from commentsSource go straight to the adapter,
 * while counts from dataSource pass through the commentsCount mediator, which keeps only the value
 * for that id, on to the view-all button. detach removes each registration and releases the
 * holder. setVisible and setClickDisabled reach the holder only between attach and detach.
 */
package mobi.garlavel.gallery.footer;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.rest.content.CommentsFeedImpl;

import java.util.Map;

public class FooterCommentsViewController extends BaseFooterController {
	private final CommentsCountDataSource dataSource;
	private final CommentsFeedDataSource commentsSource;
	private final GalleryFragment fragment;
	/**
	 * Starts at 0 and keeps the last count forwarded for the attached id.
	 */
	private final MediatorLiveData<Integer> commentsCount;
	private final FooterCommentsAdapter adapter;
	private ViewHolder viewHolder;
	/**
	 * Kept so detach removes exactly the observers that attach registered.
	 */
	private Observer<Map<?, ? extends CommentsFeedImpl>> feedsObserver;
	private Observer<Integer> countObserver;

	public FooterCommentsViewController(Activity activity, GalleryFragment fragment, final CommentsCountDataSource dataSource, CommentsFeedDataSource commentsSource) {
		this.commentsCount = new MediatorLiveData<>();
		this.fragment = fragment;
		this.commentsSource = commentsSource;
		this.dataSource = dataSource;
		this.adapter = new FooterCommentsAdapter(activity);

		commentsCount.setValue(0);
	}

	@Override
	public void attach(View view, LifecycleOwner iOwner, String id) {
		viewHolder = new ViewHolder(view);
		viewHolder.mFooterComments.setAdapter(adapter);

		// Listener for update comment feed
		feedsObserver = map -> {
			// A map without this id leaves the comment list and the footer as they were.
			if (map == null || !map.keySet().contains(id)) return;
			CommentsFeedImpl items = map.get(id);
			if (items != null) {
				adapter.updateComments(items);
				// An empty feed hides the footer: for example, 0 items hides it and 3 items show
				// it.
				ViewUtils.setVisible(viewHolder.mContentFooter, items.size() > 0);
			}
		};
		commentsSource.getFeeds().observe(iOwner, feedsObserver);
		// Listener for update comments count
		countObserver = integer -> {
			if (integer == null) return;
			viewHolder.updateCommentsCount(integer);
		};
		commentsCount.observe(iOwner, countObserver);

		// Listener for update comments counts source
		commentsCount.addSource(dataSource.getCounts(), map -> {
			if (map == null) return;
			// Only this id's entry is forwarded; a key mapped to null becomes a null value that
			// countObserver skips.
			if (map.keySet().contains(id))
				commentsCount.setValue(map.get(id));
		});
	}

	@Override
	public void detach() {
		// Stops forwarding counts and removes the observe() registrations before the holder is
		// unbound.
		commentsCount.removeSource(dataSource.getCounts());
		commentsSource.getFeeds().removeObserver(feedsObserver);
		commentsCount.removeObserver(countObserver);
		ViewHolderReleaser.release(viewHolder);
		viewHolder = null;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		// Before attach or after detach, only the base state changes.
		if (viewHolder == null) return;
		ViewUtils.setVisible(viewHolder.mContentFooter, visible);
	}

	/**
	 * Disable click on "View comments" button
	 */
	@Override
	public void setClickDisabled(boolean disabled) {
		super.setClickDisabled(disabled);

		if (viewHolder == null) return;
		viewHolder.clickDisabled = disabled;
	}

	class ViewHolder extends BaseViewHolder {
		@BindView(R.id.footer)
		View mContentFooter;
		@BindView(R.id.footer_comments)
		RecyclerView mFooterComments;
		@BindView(R.id.footer_comments_view_button)
		TextView mCommentsViewButton;
		@BindString(R.string.comments_footer_view_all_comments)
		String mOpenCommentsString;

		private boolean clickDisabled;

		public ViewHolder(View itemView) {
			super(itemView);

			this.mFooterComments.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
			// Shows the zero-count label until the first count arrives.
			updateCommentsCount(0);
		}

		public void updateCommentsCount(int value) {
			String number = String.valueOf(value);
			String format = String.format(mOpenCommentsString, number);
			SpannableString styledString = new SpannableString(format);
			// indexOf finds the first place the digits appear in the formatted text; when the
			// template does not include them, start is -1 and nothing is bolded.
			int start = format.indexOf(number);
			if (start >= 0) {
				styledString.setSpan(new StyleSpan(Typeface.BOLD), start, start + number.length(), 0);
			}
			mCommentsViewButton.setText(styledString);
		}

		@OnClick(R.id.footer_comments_view_button)
		void openComments() {
			// Clicks do nothing while setClickDisabled(true) is in effect.
			if (clickDisabled) return;

			fragment.openComments(false);
		}
	}
}
