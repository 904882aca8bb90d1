/*
 * Switches a screen from a progress view to its RecyclerView once the list's adapter reports data.
 * attach binds a ViewHolder to the container's view and registers an observer on the adapter found
 * there. A change or an insert then hides the progress view and shows the list. detach unregisters
 * the observer, unbinds the holder and drops it; release calls detach.
 */
package mobi.garlavel.messenger.ui.common;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.miteza.R;

import javax.inject.Inject;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class RecycleViewProgressViewController extends SimpleViewController {
	@Nullable
	private ViewHolder holder;
	private final AdapterObserver adapterObserver = new AdapterObserver();

	@Inject
	public RecycleViewProgressViewController() {
	}

	private void showContent() {
		holder.mProgress.setVisibility(View.GONE);
		holder.mRecyclerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void attach(ViewModelContainer viewModelContainer) {
		holder = new ViewHolder(viewModelContainer.getView());
		// If the RecyclerView has no adapter at attach time, nothing is registered and the
		// progress view stays as the layout set it.
		if (holder.adapter == null) {
			return;
		}
		holder.adapter.registerAdapterDataObserver(adapterObserver);
		// An adapter that already holds items, for example a count of 3, shows the content at
		// once, because no change event will arrive for data that already exists.
		if (holder.adapter.getItemCount() > 0) {
			showContent();
		}
	}

	@Override
	public void detach() {
		if (holder == null) {
			return;
		}
		if (holder.adapter == null) {
			return;
		}
		holder.adapter.unregisterAdapterDataObserver(adapterObserver);
		ViewHolderExtensionsKt.safeUnbind(holder);
		holder = null;
	}

	/** The other name of detach(), which the share sheet calls. */
	public void release() {
		detach();
	}

	public class ViewHolder extends BaseControllerViewHolder {
		@BindView(R.id.recycler_list_view)
		RecyclerView mRecyclerView;

		@BindView(R.id.progress)
		View mProgress;

		@Nullable
		RecyclerView.Adapter adapter;

		public ViewHolder(final View parent) {
			super(parent);
			// The adapter is read only once, here; an adapter set on the list later is not seen.
			adapter = mRecyclerView.getAdapter();
		}
	}

	/**
	 * Only full changes and inserts switch the view; nothing here switches back to the progress
	 * view.
	 */
	private class AdapterObserver extends RecyclerView.AdapterDataObserver {
		@Override
		public void onChanged() {
			showContent();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			showContent();
		}
	}
}
