/*
 * A horizontal row of equal-width tabs kept in step with a ViewPager. A tap asks the pager for its
 * page, and the pager's onPageSelected runs select, which rebinds every tab and notifies the
 * listeners; without a pager a tap selects directly. OnTabChangeListener also hears taps on the
 * selected tab, and TabSelectionListener hears when a drag between pages starts.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.util.KeyboardUtils;

/**
 * A row of tabs over a ViewPager: a tap on a tab shows its page, and paging marks its tab as
 * selected. Listeners hear selections, reselections and the start of a scroll between pages.
 */
public class FragmentTabWidget extends LinearLayout {

	public interface OnTabChangeListener {

		void onTabSelected(int index);

		void onTabReselected(int index);
	}

	public interface TabSelectionListener {

		void onTabSelected(int index);

		void onTabScrolled(int index);
	}

	/**
	 * One tab: its layout and its text. The layout's view with id tab_text shows the text.
	 */
	public static class Tab {

		@LayoutRes
		private final int layoutId;
		@Nullable
		private final String text;
		@Nullable
		protected Drawable icon;
		@Nullable
		protected Drawable selectedIcon;

		public Tab(@LayoutRes int layoutId, @Nullable String text) {
			this.layoutId = layoutId;
			this.text = text;
		}

		public View createView(LayoutInflater inflater, ViewGroup container) {
			return inflater.inflate(layoutId, container, false);
		}

		/**
		 * Empty hooks: a subclass overrides them to put the icon into its view; the base Tab shows
		 * text only.
		 */
		public void bindSelectedIcon(View view, @Nullable Drawable drawable) {
		}

		public void bindIcon(View view, @Nullable Drawable drawable) {
		}

		public void bindText(View view, String text) {
			TextView textView = view.findViewById(R.id.tab_text);
			if (textView != null) {
				textView.setText(text);
			}
		}

		void bind(View view, boolean selected) {
			view.setSelected(selected);
			if (selected) {
				bindSelectedIcon(view, selectedIcon);
			} else {
				bindIcon(view, icon);
			}
			bindText(view, text == null ? "" : text);
		}
	}

	private final List<Tab> tabs = new ArrayList<>();
	private final List<View> tabViews = new ArrayList<>();
	/**
	 * -1 means no tab is selected, so the first select call always goes through.
	 */
	private int selectedIndex = -1;
	private boolean hideKeyboardWhenScroll = true;
	@Nullable
	private ViewPager viewPager;
	@Nullable
	private OnTabChangeListener tabChangeListener;
	@Nullable
	private TabSelectionListener tabSelectionListener;

	private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			select(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Only the start of a user drag counts; settling and idle states are ignored, and
			// selectedIndex is still the page the drag left.
			if (state != ViewPager.SCROLL_STATE_DRAGGING) {
				return;
			}
			if (hideKeyboardWhenScroll) {
				KeyboardUtils.hideKeyboard(FragmentTabWidget.this);
			}
			if (tabSelectionListener != null) {
				tabSelectionListener.onTabScrolled(selectedIndex);
			}
		}
	};

	public FragmentTabWidget(Context context) {
		this(context, null);
	}

	public FragmentTabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void addTab(Tab tab) {
		// The index is taken before the tab is stored, so it is the tab's final position and the
		// click handler keeps it.
		final int index = tabs.size();
		View view = tab.createView(LayoutInflater.from(getContext()), this);
		tabs.add(tab);
		tabViews.add(view);
		addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		// A tab added after setup whose index is already selected is drawn selected at once.
		tab.bind(view, index == selectedIndex);
		view.setOnClickListener(v -> onTabClicked(index));
	}

	public void setHideKeyboardWhenScroll(boolean hideKeyboardWhenScroll) {
		this.hideKeyboardWhenScroll = hideKeyboardWhenScroll;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setupWithViewPager(ViewPager viewPager, @Nullable OnTabChangeListener listener, int index) {
		this.tabChangeListener = listener;
		attachPager(viewPager, index);
	}

	public void setup(ViewPager viewPager, @Nullable TabSelectionListener listener, int index) {
		this.tabSelectionListener = listener;
		attachPager(viewPager, index);
	}

	private void attachPager(ViewPager pager, int index) {
		if (viewPager != null) {
			viewPager.removeOnPageChangeListener(pageChangeListener);
		}
		viewPager = pager;
		pager.addOnPageChangeListener(pageChangeListener);
		// Resetting the selection makes select rebind all tabs and notify the listener even when
		// index equals the previous selection.
		selectedIndex = -1;
		select(index);
	}

	private void onTabClicked(int index) {
		if (index == selectedIndex) {
			if (tabChangeListener != null) {
				tabChangeListener.onTabReselected(index);
			}
			return;
		}
		if (viewPager != null) {
			// The pager reports the new page, which selects the tab.
			viewPager.setCurrentItem(index);
			// When the listener has already selected the tab, this call returns at once; a page
			// the pager did not take, such as one past its adapter's count, leaves the tab
			// unselected.
			if (viewPager.getCurrentItem() == index) {
				select(index);
			}
		} else {
			select(index);
		}
	}

	private void select(int index) {
		// Returning on the same index keeps listeners from hearing a change twice when a tap and
		// the pager both select. An index with no tab still becomes selectedIndex and leaves every
		// tab unselected.
		if (index == selectedIndex) {
			return;
		}
		selectedIndex = index;
		for (int i = 0; i < tabs.size(); i++) {
			tabs.get(i).bind(tabViews.get(i), i == index);
		}
		if (tabChangeListener != null) {
			tabChangeListener.onTabSelected(index);
		}
		if (tabSelectionListener != null) {
			tabSelectionListener.onTabSelected(index);
		}
	}
}
