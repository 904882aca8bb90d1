/*
 * Recycler thumbnail holder that sends thumbnail binding through a TargetBlurThumbLoader instead
 * of loading the image directly.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.thumb.ThumbProvider;
import mobi.garlavel.profile.settings.common.privacy.blur.TargetBlurThumbLoader;

public class BlurThumbHolder<T extends ThumbProvider & ContentPropertiesProvider> extends RecyclerViewThumbHolder<T> {

	@NonNull
	private final TargetBlurThumbLoader<T> thumbLoader;

	public BlurThumbHolder(Fragment fragment, @NonNull View itemView, @NonNull RecyclerOnHolderClickListener listener) {
		super(fragment, itemView, listener);
		// The loader is built once per holder around the inherited thumbView and is reused for
		// every later bind.
		thumbLoader = new TargetBlurThumbLoader<>(fragment, thumbView);
	}

	@Override
	protected void bindContent(@NonNull T data) {
		// Each bind passes the whole item to the loader, which draws into thumbView.
		thumbLoader.bind(data);
	}
}
