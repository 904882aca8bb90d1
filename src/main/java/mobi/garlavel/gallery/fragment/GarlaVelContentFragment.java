/*
 * Base for gallery pages that show one piece of content, identified by the content id in the
 * fragment's arguments. getFunny resolves that id against the gallery fragment on each call
 * instead of keeping the content. The pager hooks inherited from GalleryItemFragment are
 * overridden here as no-ops.
 */
package mobi.garlavel.gallery.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;

public abstract class GarlaVelContentFragment extends GalleryItemFragment {

	private String contentId;

	/** Reloads the content after its page failed to load it; set by the pager that shows the page. */
	protected RetryCallback retryCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentId = getArguments().getString("arg.content.id");
	}

	@Nullable
	protected final GarlaVel getFunny() {
		// The gallery fragment must be set before any call.
		return getGalleryFragment().getContent(contentId);
	}

	@NonNull
	public final String getContentId() {
		return contentId;
	}

	@Override
	public void onScrolled(int dx, int dy) {

	}

	@Override
	public void onPageReset() {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageVisibilityChanged(boolean visible) {

	}

	public void onContentReady() {

	}

	public interface RetryCallback {
		void retry();
	}
}
