/*
 * Lets the user edit a list of tags and returns the result to the caller. Initial tags arrive in
 * the INTENT_TAGS extra and go into a TagViewGroup whose size limit comes from the app feature
 * settings. While the user types, onTagEdit switches between the recent tags list and a
 * TagSuggestFragment, and picks from either list add tags only while the group is below the limit.
 * Tags created in this session are written to RecentTagHelper in onDestroy, which then trims the
 * stored list. finish puts the new list in the result only if it differs from the initial one.
 */
package mobi.garlavel.gallery.explore.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.SystemUtils;
import co.garlavel.imort.taggroup.TagView;
import co.garlavel.imort.taggroup.TagViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.orm.RecentTagHelper;
import mobi.garlavel.orm.model.RecentTag;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.search.SearchAdapterFragment;
import mobi.garlavel.search.tag.TagSuggestFragment;
import mobi.garlavel.util.TagUtils;
import mobi.garlavel.util.ToolbarUtils;

public class TagsEditActivity extends GarlaVelActivity implements TagViewGroup.TagListener, SearchAdapterFragment.SearchHandler {
	public static final String INTENT_TAGS = "intent.tags";
	/**
	 * After a session that created a new tag, stored recent tags are trimmed down to this many.
	 */
	public static final int RECENT_TAGS_MAX_COUNT = 10;
	private static final String FRAGMENT_SUGGEST_TAG = "fragment.suggest";

	@BindView(co.milavia.bricks.ads.R.id.toolbar)
	protected Toolbar toolbar;
	@BindView(mobi.garlavel.R.id.tags)
	TagViewGroup tags;
	@BindView(mobi.garlavel.R.id.suggestTagsContainer)
	View suggestTagsContainer;
	@BindView(mobi.garlavel.R.id.tags_counter)
	TextView tagsCounter;
	@BindView(mobi.garlavel.R.id.recentListView)
	ListView recentListView;

	@Inject
	RecentTagHelper mRecentTagHelper;

	@Inject
	GarlaVelAppFeaturesHelper mAppFeaturesHelper;

	private RecentTagsAdapter recentTagsAdapter;
	private ArrayList<String> initialTags;
	private int defaultCounterColor;
	private int limitExceededColor;
	/**
	 * Holds only the new tags from this session; nothing is saved until onDestroy.
	 */
	private final List<RecentTag> recentTags = new LinkedList<>();
	private Unbinder unbinder;

	private void completeAndFinish () {
		tags.completeInput();
		closeEditor();
	}

	private void hideKeyboard () {
		final InputMethodManager imm = (InputMethodManager) SystemUtils.getSystemService(getApplicationContext(), Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(tags.getWindowToken(), 0);
	}

	private void closeEditor () {
		hideKeyboard();
		finish();
	}

	private void addRecentTag (String tag) {
		recentTags.add(new RecentTag(tag, new Date()));
	}

	private void updateTagCounter () {
		final int tagsCount = tags.getTags().size();
		// Remaining slots: with a limit of 10 and 7 tags the counter shows 3 in the default
		// colour, and at 10 tags it shows 0 in the limit colour.
		final int count = tags.getLimit() - tagsCount;

		tagsCounter.setText(Integer.toString(count));
		tagsCounter.setTextColor(count > 0 ? defaultCounterColor : limitExceededColor);
	}

	@Override
	public void finish () {
		// When tags is null the views are not bound, and the result is set to cancelled.
		if (tags != null) {
			final ArrayList<String> updatedList = tags.getTags();
			// ArrayList.equals compares items in order, so reordering counts as a change. With no
			// initial extra, initialTags is null and any list counts as changed. An unchanged list
			// sets no result, which leaves the default RESULT_CANCELED.
			if (!updatedList.equals(initialTags)) {
				Intent result = new Intent();
				result.putStringArrayListExtra(INTENT_TAGS, updatedList);
				setResult(RESULT_OK, result);
			}
		} else {
			setResult(RESULT_CANCELED);
		}

		super.finish();
	}

	@Override
	protected void onCreate (Bundle savedState) {
		super.onCreate(savedState);

		setContentView(R.layout.tags);
		unbinder = ButterKnife.bind(this);

		ToolbarUtils.setupToolbar(this, v -> completeAndFinish(), toolbar);

		defaultCounterColor = tagsCounter.getTextColors().getDefaultColor();
		limitExceededColor = getColor(R.color.tags_limit_exceeded);

		final Intent intent = getIntent();

		if (intent.hasExtra(INTENT_TAGS)) {
			initialTags = intent.getStringArrayListExtra(INTENT_TAGS);
		}

		tags.setLimit((int) mAppFeaturesHelper.getTagsParams().getLimit());
		tags.addTagListener(this);

		// Initial tags are applied only on a fresh start, not when the activity is recreated with
		// saved state.
		if (savedState == null && initialTags != null) {
			tags.setTags(initialTags);
		}
		tags.requestFocusForInput();

		updateTagCounter();

		recentTagsAdapter = new RecentTagsAdapter(this, mRecentTagHelper.getAll());
		recentListView.setAdapter(recentTagsAdapter);

		// On recreation the FragmentManager restores the suggestion fragment under the same tag,
		// so adding it again would create a second one.
		if (savedState == null) {
			TagSuggestFragment fragment = new TagSuggestFragment();

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(mobi.garlavel.R.id.suggestTagsContainer, fragment, FRAGMENT_SUGGEST_TAG);
			transaction.commit();
		}

		// A null query sets the starting state: the recent list is shown if it has rows and
		// suggestions are hidden. This call needs the adapter created above.
		onTagEdit(null);
	}

	@Override
	protected void onDestroy () {
		tags.removeTagListener(this);

		recentListView.setAdapter(null);

		if (recentTags.size() > 0) {
			for (RecentTag recentTagItem : recentTags) {
				mRecentTagHelper.save(recentTagItem);
			}

			// Trimming deletes entries from the end of the list getAll returns: with 13 stored,
			// the last 3 are deleted.
			List<RecentTag> recent = mRecentTagHelper.getAll();
			while (recent.size() > RECENT_TAGS_MAX_COUNT) {
				RecentTag lastTag = recent.get(recent.size() - 1);
				recent.remove(lastTag);
				mRecentTagHelper.delete(lastTag);
			}
		}
		unbinder.unbind();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				completeAndFinish();
				return true;
			case R.id.clearHistory:
				// Stored history is cleared and the adapter is reloaded with the now empty list.
				// The view is hidden as well.
				mRecentTagHelper.clearAll();
				recentTagsAdapter = new RecentTagsAdapter(this, mRecentTagHelper.getAll());
				recentListView.setAdapter(recentTagsAdapter);
				recentListView.setVisibility(View.INVISIBLE);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@OnItemClick(R.id.recentListView)
	void onRecentItemClick (int position) {
		// A tag is added only while the group is below the limit; at the limit the click does
		// nothing.
		if (tags.getTags().size() < tags.getLimit()) {
			tags.addTag(recentTagsAdapter.getItem(position).getTag());
		}
	}

	@Override
	public void onSearchItemClick (SearchItem item) {
		if (tags.getTags().size() < tags.getLimit()) {
			tags.addTag(item.getQuery());
			tags.clearInput();
		}
	}

	@Override
	public void onTagAdded (TagView tagView, final boolean isNew, String tag) {
		// Tags of zero or one character are removed from the group at once and are neither counted
		// nor recorded.
		if (tag.length() <= 1) {
			ViewGroup viewGroup = (ViewGroup) tagView.getParent();
			viewGroup.removeView(tagView);
			return;
		}

		// The tag text is set again as a spannable, with the hashtag colour applied by TagUtils.
		tagView.setText(TagUtils.hashtag(tag, getResources().getColor(R.color.tags_hashtag)), TextView.BufferType.SPANNABLE);

		updateTagCounter();

		if (isNew) {
			addRecentTag(tag);
		}

		// The hint is cleared once a tag exists and restored in onTagDeleted when the last tag is
		// removed.
		tags.setInputTagHint(null);
	}

	@Override
	public void onTagClicked (TagView tagView, String tag) {
		tags.requestFocusForInput();
	}

	@Override
	public void onTagDeleted (TagView tagView, String tag) {
		updateTagCounter();

		if (tags.getTags().size() == 0) {
			tags.setInputTagHint(getString(R.string.studio_publish_tags_title));
		}
	}

	@Override
	public void onTagEdit (String query) {
		// Null, empty and whitespace-only queries all show recent tags instead of suggestions.
		if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
			if (recentTagsAdapter.getCount() > 0) {
				recentListView.setVisibility(View.VISIBLE);
			}
			suggestTagsContainer.setVisibility(View.INVISIBLE);
		} else {
			final String queryTrimmed = query.trim();
			final int queryLength = queryTrimmed.length();

			recentListView.setVisibility(View.INVISIBLE);
			// A trimmed query of one character, such as " a ", hides suggestions; a query of two
			// or more characters sends the trimmed text to the fragment.
			if (queryLength == 1) {
				suggestTagsContainer.setVisibility(View.INVISIBLE);
			} else {
				suggestTagsContainer.setVisibility(View.VISIBLE);

				TagSuggestFragment fragment = (TagSuggestFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_SUGGEST_TAG);
				// findFragmentByTag returns null if no fragment with that tag is attached yet, and
				// the search update is then skipped.
				if (fragment != null) {
					fragment.updateSearchParams(queryTrimmed);
				}
			}
		}
	}

	@Override
	public void onTagEditFinished (TagView tagView) {
		// Unlike back and home, this path closes without calling completeInput.
		closeEditor();
	}

	@OnClick(R.id.tags)
	void onTagsClick (TagViewGroup tagViewGroup) {
		tagViewGroup.requestFocusForInput();
	}

	@Override
	protected boolean handleBack () {
		// Back is consumed here so that pending input is completed before finish builds the
		// result.
		completeAndFinish();
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu) {
		getMenuInflater().inflate(R.menu.tags, menu);
		return true;
	}
}
