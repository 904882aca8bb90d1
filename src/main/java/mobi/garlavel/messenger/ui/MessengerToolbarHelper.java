/*
 * Drives the activity's toolbar and its support action bar. attach installs a Toolbar as the
 * action bar and gives it a translucent back arrow. The other methods change the title, the up
 * arrow, the toolbar's visibility and a text action view inside the toolbar. The toolbar and the
 * action view are looked up by id on every call rather than cached, so each method acts on
 * whatever view the activity holds at that moment. Methods that call getSupportActionBar expect an
 * action bar to be set, as attach does.
 */
package mobi.garlavel.messenger.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.util.GarlaVelUtils;

@ActivityScope
public class MessengerToolbarHelper {
	/**
	 * Alpha for the back arrow, converted from the fraction 0.6 to the integer form that
	 * Drawable.setAlpha takes.
	 */
	private static final int ARROW_ALPHA = GarlaVelUtils.convertAlphaFromFloatToInt(0.6f);

	private final AppCompatActivity activity;

	@Inject
	public MessengerToolbarHelper(AppCompatActivity activity) {
		this.activity = activity;
	}

	private TextView findActionView() {
		return findToolbar().findViewById(R.id.toolbar_title_view);
	}

	public View addCustomToolbarView(@LayoutRes int layoutId, String title, boolean isHomeAsUpEnabled) {
		setTitle(title, isHomeAsUpEnabled);
		ViewGroup toolbar = findToolbar();

		// Passing the toolbar as parent with attachToRoot false gives the view toolbar layout
		// params without adding it. addView at index 0 then places it before the existing
		// children.
		View customView = LayoutInflater.from(activity).inflate(layoutId, toolbar, false);
		toolbar.addView(customView, 0);
		return customView;
	}

	public void attach(Toolbar toolbar) {
		activity.setSupportActionBar(toolbar);
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		// The up arrow starts hidden; setTitle turns it on or off for each screen.
		actionBar.setDisplayHomeAsUpEnabled(false);

		Drawable backIcon = AppCompatResources.getDrawable(activity, R.drawable.arrow_back);
		backIcon.setAlpha(ARROW_ALPHA);
		actionBar.setHomeAsUpIndicator(backIcon);
	}

	public int getToolbarHeight() {
		return activity.getSupportActionBar().getHeight();
	}

	public void hide() {
		findToolbar().setVisibility(View.INVISIBLE);
	}

	public void initActionView(String text, View.OnClickListener onClickListener, boolean isEnabled) {
		TextView actionView = findActionView();

		actionView.setText(text);
		actionView.setOnClickListener(onClickListener);
		actionView.setEnabled(isEnabled);
	}

	public void removeActionViewListener() {
		findActionView().setOnClickListener(null);
	}

	public void setTitle(String title, boolean isHomeAsUpEnabled) {
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setTitle(title);
		actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled);
	}

	public void show() {
		findToolbar().setVisibility(View.VISIBLE);
	}

	/**
	 * Resolves the string resource through the activity and delegates to the String overload.
	 */
	public void initActionView(@StringRes int textResource, View.OnClickListener onClickListener, boolean isEnabled) {
		initActionView(activity.getString(textResource), onClickListener, isEnabled);
	}

	private Toolbar findToolbar() {
		// The toolbar id comes from the co.milavia.bricks.ads R class, not the app's own R, so the
		// layout must use that id.
		return activity.findViewById(co.milavia.bricks.ads.R.id.toolbar);
	}

    public void disableActionView() {
        findActionView().setEnabled(false);
    }

    public void enableActionView() {
        findActionView().setEnabled(true);
    }
}
