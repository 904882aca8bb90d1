/*
 * Shows a titled list of top channels inside a coordinator layout. bind converts the given
 * channels, together with the digests-main flag, into adapter data and builds a fresh ViewHolder.
 * It then resets the spacing decoration, attaches the adapter and registers the list and the
 * header with the state holder under two fixed tags. unbind detaches both, drops the adapter and
 * releases the holder. The adapter is created once in the constructor and reused by every bind,
 * while a holder lives only from one bind to the next unbind.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import common.android.ui.extensions.view.ViewThemeUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.shared.digests.DigestsMainCriterion;
import library.shared.digests.ExploreItemsConverter;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import library.shared.ui.views.state.saving.ViewStateHolder;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.ExploreItem;
import mobi.garlavel.search.explore.ExploreAdapter;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.SpacingItemDecoration;

public final class ExploreChannelsViewController {

	@Deprecated
	public static final Companion COMPANION = new Companion(null);
	private final DigestsMainCriterion digestsMainCriterion;
	private final ExploreAdapter exploreAdapter;
	/**
	 * bind attaches the list and the header under two tag strings and unbind detaches them under
	 * the same strings, so the strings must match.
	 */
	private final ViewStateHolder stateHolder;
	/**
	 * Null until bind and again after unbind, which makes unbind do nothing when no view is bound.
	 */
	private ViewHolder viewHolder;

	private static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	protected static final class ViewHolder extends BaseViewHolder {
		@BindDimen(R.dimen.new_channel_spacing)
		public int columnMargin;
		@BindInt(R.integer.new_channel_column_count)
		public int columnsNumber;
		@BindView(R.id.headeredListDescription)
		public TextView description;
		@BindView(R.id.headeredCoordinator)
		public CoordinatorLayout headeredCoordinator;
		private HashMap viewCache;
		@BindView(R.id.headeredList)
		public RecyclerView recyclerView;
		@BindView(R.id.headeredListTitle)
		public TextView title;

		public ViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
		}

		public final TextView getDescription() {
			TextView textView = this.description;
			if (textView != null) {
				return textView;
			}
			Intrinsics.throwUninitializedPropertyAccessException("description");
			throw null;
		}

		public final CoordinatorLayout getHeaderedCoordinator() {
			CoordinatorLayout coordinatorLayout = this.headeredCoordinator;
			if (coordinatorLayout != null) {
				return coordinatorLayout;
			}
			Intrinsics.throwUninitializedPropertyAccessException("headeredCoordinator");
			throw null;
		}

		public final RecyclerView getRecyclerView() {
			RecyclerView recyclerView2 = this.recyclerView;
			if (recyclerView2 != null) {
				return recyclerView2;
			}
			Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
			throw null;
		}

		public final TextView getTitle() {
			TextView textView = this.title;
			if (textView != null) {
				return textView;
			}
			Intrinsics.throwUninitializedPropertyAccessException("title");
			throw null;
		}

		/**
		 * Clears the adapter before the base unbind, so the RecyclerView no longer holds the
		 * shared adapter; throws if recyclerView was never bound.
		 */
		@Override
		public void unbind() {
			RecyclerView recyclerView2 = this.recyclerView;
			if (recyclerView2 != null) {
				recyclerView2.setAdapter(null);
				super.unbind();
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
			throw null;
		}

		@Override
		public View findCachedViewById(int id) {
			if (this.viewCache == null) {
				this.viewCache = new HashMap();
			}
			View view = (View) this.viewCache.get(Integer.valueOf(id));
			if (view == null) {
				View containerView = getContainerView();
				if (containerView == null) {
					return null;
				}
				View findViewById = containerView.findViewById(id);
				this.viewCache.put(Integer.valueOf(id), findViewById);
				return findViewById;
			}
			return view;
		}
	}

	public ExploreChannelsViewController(Context context, ExploreChannelsFactory factory, ViewStateHolder stateHolder2, DigestsMainCriterion digestsMainCriterion2) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(factory, "factory");
		Intrinsics.checkParameterIsNotNull(stateHolder2, "stateHolder");
		Intrinsics.checkParameterIsNotNull(digestsMainCriterion2, "digestsMainCriterion");
		this.stateHolder = stateHolder2;
		this.digestsMainCriterion = digestsMainCriterion2;
		this.exploreAdapter = new ExploreAdapter(context, factory);
	}

	public final void bind(View view, List<? extends ExploreItem> channels) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		Intrinsics.checkParameterIsNotNull(channels, "channels");
		// Data goes into the shared adapter before the holder is built, and the digests-main flag
		// is read afresh on each bind.
		this.exploreAdapter.setData(ExploreItemsConverter.convert(channels, this.digestsMainCriterion.isDigestsMain()), null, false);
		ViewHolder holder = new ViewHolder(view);
		// Walking from the last index down keeps removals from shifting entries not yet visited:
		// with [A, Spacing, Spacing], index 2 and then index 1 are removed, and A stays at 0.
		// Because every old spacing decoration is removed before one is added, rebinding the same
		// RecyclerView ends with exactly one SpacingItemDecoration instead of stacked gaps.
		for (int i = holder.getRecyclerView().getItemDecorationCount() - 1; i >= 0; i--) {
			if (holder.getRecyclerView().getItemDecorationAt(i) instanceof SpacingItemDecoration) {
				holder.getRecyclerView().removeItemDecorationAt(i);
			}
		}
		holder.getRecyclerView().addItemDecoration(new SpacingItemDecoration(holder.columnMargin, holder.columnMargin));
		holder.getRecyclerView().setAdapter(this.exploreAdapter);
		holder.getTitle().setText(R.string.top_channels_title);
		// Turns all caps off on the description, whatever the layout or theme sets.
		ViewThemeUtils.setAllCaps(holder.getDescription(), false);
		this.stateHolder.attach("mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController.LIST_SAVE_STATE_TAG",
				holder.getRecyclerView());
		this.stateHolder.attach("mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController.HEADER_SAVE_STAGE_TAG",
				holder.getHeaderedCoordinator());
		// Stored last, so if any earlier step throws, unbind finds no holder.
		this.viewHolder = holder;
	}

	public final void unbind() {
		ViewHolder holder = this.viewHolder;
		// Detaches in the reverse order of attach, then clears the adapter, releases the holder
		// and nulls the field, so a second unbind does nothing.
		if (holder != null) {
			this.stateHolder.detach("mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController.HEADER_SAVE_STAGE_TAG",
					holder.getHeaderedCoordinator());
			this.stateHolder.detach("mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController.LIST_SAVE_STATE_TAG",
					holder.getRecyclerView());
			holder.getRecyclerView().setAdapter(null);
			Releaser.release(holder);
			this.viewHolder = null;
		}
	}
}
