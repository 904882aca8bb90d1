/*
 * Connects the activity's annotated fields to views in the given source and sends clicks on the
 * action view to onContinueClick. The constructor fills four fields and registers one debounced
 * listener. unbind nulls those fields and detaches the listener.
 */
package mobi.garlavel.social.auth.email;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.FragmentTabWidget;

public class EmailAuthActivity_ViewBinding implements Unbinder {
	private EmailAuthActivity target;

	private View actionClickView;

	public EmailAuthActivity_ViewBinding(final EmailAuthActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FragmentTabWidget.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		// A single lookup serves as both the actionView field and the click target, and the cast
		// on the next line checks its type.
		view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onContinueClick'");
		target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
		actionClickView = view;
		// DebouncingOnClickListener drops taps that come too quickly after one another, so a
		// double tap does not start two logins.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onContinueClick();
			}
		});
	}

	@Override
	public void unbind() {
		EmailAuthActivity target = this.target;
		// A second call throws, which catches double unbinding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.actionView = null;

		actionClickView.setOnClickListener(null);
		actionClickView = null;
	}
}
