/*
 * Hosts the email sign-up and log-in pages in a ViewPager with a matching tab strip, and lets one
 * toolbar action button drive whichever page is showing. Each time a page becomes current, whether
 * by swiping or through selectTab, bindFragment makes it currentFragment, registers the activity
 * as its callback and copies its action-enabled flag to the button. The selected tab index is
 * saved across recreation and is also returned to the caller when auth succeeds. The screen is
 * flagged secure, so its contents stay out of screenshots and the recent-apps preview.
 */
package mobi.garlavel.social.auth.email;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.main.ActivityLifecycleHelper;
import mobi.garlavel.util.ActionBarHelper;
import mobi.garlavel.util.KeyboardUtils;
import mobi.garlavel.view.FragmentTabWidget;
import mobi.garlavel.view.TextTabItem;

public class EmailAuthActivity extends BaseActivity implements EmailAuthFragmentBase.EmailAuthCallback, FragmentTabWidget.TabSelectionListener {

	@BindView(R.id.toolbar) protected Toolbar toolbar;
	@BindView(R.id.tabLayout) protected FragmentTabWidget tabLayout;
	@BindView(R.id.viewPager) protected ViewPager viewPager;
	@BindView(R.id.action_view) protected TextView actionView;

	protected EmailAuthFragmentBase currentFragment;
	private Unbinder unbinder;

	@Inject
	ActivityLifecycleHelper lifecycle;
	private Runnable pendingTabSelect = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycle.init();
		setContentView(R.layout.authorization_activity);
		// FLAG_SECURE is applied for both the mask and the value, so it turns that flag on and
		// leaves the other window flags as they are.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		unbinder = ButterKnife.bind(this);

		ActionBarHelper.setupToolbar(this, this, toolbar, actionView, getString(R.string.sign_up_action_done));

		setupTabs();
	}

	private void setupTabs() {
		final EmailAuthPagerAdapter adapter = new EmailAuthPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				final EmailAuthFragmentBase fragment = adapter.getFragment(position);
				EmailAuthActivity.this.bindFragment(fragment);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		tabLayout.setHideKeyboardWhenScroll(false);
		// Tab order sets the indexes used everywhere else: 0 is sign up and 1 is log in.
		addTab(R.string.sign_in_sign_up_tab_title);
		addTab(R.string.sign_in_log_in_tab_title);

		final boolean wasAuthorized = Preferences.getInstance().getBoolean(
				"pref.was_authorized_once", false);
		// Example: a user who has been authorized before opens on index 1, the log-in page, and a
		// new user opens on index 0.
		selectTab(wasAuthorized ? 1 : 0);
	}

	private void bindFragment(final EmailAuthFragmentBase fragment) {
		// Null is ignored, so the previous fragment stays bound and the button state does not
		// change.
		if (fragment != null) {
			fragment.setCallback(this);
			currentFragment = fragment;
			setActionEnabled(fragment.isActionEnabled());
		}
	}

	private void setActionEnabled(boolean enabled) {
		if(actionView != null) {
			actionView.setEnabled(enabled);
		}
	}

	private void addTab(int tabResId) {
		final TextTabItem tab = new TextTabItem(R.layout.new_tab, getResources().getString(tabResId));
		tabLayout.addTab(tab);
	}

	private void selectTab(final int index) {
		// Setting the page without animation, before the tab widget is set up, means the widget
		// starts on the same index as the pager.
		viewPager.setCurrentItem(index, /*animate*/false);
		tabLayout.setup(viewPager, this, index);
		// Binding is put off to a runnable posted on the pager's queue. The runnable is kept in a
		// field so onDestroy can remove it, but each call replaces the field, so only the latest
		// one can be removed.
		pendingTabSelect = () -> {
			final EmailAuthPagerAdapter adapter = (EmailAuthPagerAdapter) viewPager.getAdapter();
			bindFragment(adapter.getFragment(index));
		};
		viewPager.post(pendingTabSelect);
	}

	@OnClick(R.id.action_view)
	protected void onContinueClick() {
		if (currentFragment != null) {
			// With no page bound yet, a tap does nothing.
			currentFragment.onLoginRequested();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected boolean hideKeyboardOnBack() {
		KeyboardUtils.hideKeyboard(getCurrentFocus());
		return super.hideKeyboardOnBack();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (tabLayout != null) {
			outState.putInt("state.tab", tabLayout.getSelectedIndex());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		int tab = 0;
		if (savedInstanceState != null) {
			// getInt gives 0 when the key is absent, which falls back to the sign-up tab.
			tab = savedInstanceState.getInt("state.tab");
		}
		selectTab(tab);
	}

	@Override
	public void onTabSelected(int index) {
	}

	@Override
	public void onTabScrolled(int index) {
	}

	@Override
	public void onActionEnabledChanged(boolean enabled) {
		setActionEnabled(enabled);
	}

	@Override
	public void onAuthFailed() {
	}

	@Override
	public void onAuthStarted() {
	}

	@Override
	public void onAuthSucceeded() {
		Intent data = new Intent();
		// Uses the same key as the saved state, so the caller learns whether the user came through
		// sign up or log in.
		data.putExtra("state.tab", tabLayout.getSelectedIndex());
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Removes the pending bind before unbinding the views, so it cannot run later against
		// cleared fields.
		viewPager.removeCallbacks(pendingTabSelect);
		pendingTabSelect = null;
		unbinder.unbind();
		super.onDestroy();
	}
}
