/*
 * Binds DebugPanelFragment's view fields and handlers to the inflated layout and undoes that on
 * unbind. The constructor looks up each required view, casts the ones backed by a field and stores
 * them on the fragment, then attaches listeners that call the fragment's handler methods. Each
 * view with a listener is also kept here so unbind can detach it. Unbind may run once; a second
 * call throws.
 */
package mobi.garlavel.debugpanel;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class DebugPanelFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	/**
	 * Cleared by unbind, which is how a repeated call is detected.
	 */
	private DebugPanelFragment target;

	/**
	 * Views kept only so unbind can remove their listeners; resetPrefs and featuresDefault have no
	 * fragment field, so these are the only references to those two views here.
	 */
	private View actionViewView;
	private View apiEndpointView;
	private View preloadBannersV2View;
	private View featuredScoreView;
	private View resetPrefsView;
	private View featuresDefaultView;

	public DebugPanelFragment_ViewBinding(final DebugPanelFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// Required lookups fail with the quoted description if the id is missing from the layout
		// or the view has a different type.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onContinueClick'");
		target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
		actionViewView = view;
		// Debounced, so a rapid double tap does not run the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onContinueClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.api_endpoint, "field 'apiEndpointItem' and method " +
				"'showApiEndpointDialog'");
		target.apiEndpointItem = Utils.castView(view, R.id.api_endpoint, "field 'apiEndpointItem'", SettingsItemLayout.class);
		apiEndpointView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showApiEndpointDialog();
			}
		});
		view = Utils.findRequiredView(source, R.id.preloadBannersV2, "field 'preloadBannersV2item', method " +
				"'onClickPreloadBanners', and method 'onPreloadBannersV2LongClick'");
		target.preloadBannersV2item = Utils.castView(view, R.id.preloadBannersV2, "field 'preloadBannersV2item'", SettingsItemLayout.class);
		preloadBannersV2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickPreloadBanners();
			}
		});
		// Plain long-click listener, not debounced; the fragment returns true, which marks the
		// press consumed.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p0) {
				return target.onPreloadBannersV2LongClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.featuredScore, "field 'featuredScoreItem' and method " +
				"'onClickFeaturedScore'");
		target.featuredScoreItem = Utils.castView(view, R.id.featuredScore, "field 'featuredScoreItem'", SettingsItemLayout.class);
		featuredScoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickFeaturedScore();
			}
		});
		view = Utils.findRequiredView(source, R.id.resetPrefs, "method 'resetPrefs'");
		resetPrefsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.resetPrefs();
			}
		});
		view = Utils.findRequiredView(source, R.id.featuresDefault, "method 'featuresDefault'");
		featuresDefaultView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.featuresDefault();
			}
		});
	}

	@Override
	public void unbind() {
		// Read into a local so the field can be nulled first, marking the bindings cleared even if
		// a later step throws.
		DebugPanelFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.toolbar = null;
		target.actionView = null;
		target.apiEndpointItem = null;
		target.preloadBannersV2item = null;
		target.featuredScoreItem = null;

		// Listeners are removed before the references are dropped, so the views stop holding
		// callbacks into the fragment.
		actionViewView.setOnClickListener(null);
		actionViewView = null;
		apiEndpointView.setOnClickListener(null);
		apiEndpointView = null;
		preloadBannersV2View.setOnClickListener(null);
		preloadBannersV2View.setOnLongClickListener(null);
		preloadBannersV2View = null;
		featuredScoreView.setOnClickListener(null);
		featuredScoreView = null;
		resetPrefsView.setOnClickListener(null);
		resetPrefsView = null;
		featuresDefaultView.setOnClickListener(null);
		featuresDefaultView = null;

		// The parent releases its own bindings last.
		super.unbind();
	}
}
