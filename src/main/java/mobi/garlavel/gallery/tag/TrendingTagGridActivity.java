/*
 * Hosts a pager of tag-feed pages with a tab strip, for one tag passed in through the intent.
 * onCreate binds views, titles the toolbar with the tag as a hashtag, attaches a TagPagerAdapter
 * for the tag name and restores the selected page. It then connects the tab widget to the pager
 * and adds the tabs. onSaveInstanceState stores the selected page under the key that onCreate
 * reads back, so a recreated activity reopens on the same tab.
 */
package mobi.garlavel.gallery.tag;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.analytics.flurry.data.TagParams;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.util.TagUtils;
import mobi.garlavel.util.ToolbarUtils;
import mobi.garlavel.view.FragmentTabWidget;

public class TrendingTagGridActivity extends BaseActivity implements FragmentTabWidget.OnTabChangeListener {

    private TagParams tagParams;

    private TagPagerAdapter pagerAdapter;

    @BindView(R.id.tag_tab_tablayout) protected FragmentTabWidget tabLayout;
    @BindView(R.id.tag_tab_viewpager) protected ViewPager viewPager;
    @BindView(R.id.toolbar) protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tag_grid_tab_activity);
        ButterKnife.bind(this);
        // The intent must carry a TagParams under "TagParams"; without one, the tagParams.name
        // reads below throw a NullPointerException.
        tagParams = getIntent().getParcelableExtra("TagParams");
        toolbar.setContentInsetStartWithNavigation(10);
        toolbar.setTitle(TagUtils.hashtag(tagParams.name));
        ToolbarUtils.setupToolbar(this, v -> onBackPressed(), toolbar);
        pagerAdapter = new TagPagerAdapter(getSupportFragmentManager(), tagParams.name);
        viewPager.setAdapter(pagerAdapter);
        // Defaults to the first page on a fresh start; only recreation supplies a saved index.
        int currentTabPosition = 0;
        if (savedInstanceState != null) {
            currentTabPosition = savedInstanceState.getInt("STATE_SELECTED_TAB");
        }
        viewPager.setCurrentItem(currentTabPosition);
        viewPager.setPageMargin(15);
        // The widget receives the same restored index as the pager, so tab and page start in step.
        tabLayout.setupWithViewPager(viewPager, this, currentTabPosition);
        // Tabs are added only after the widget is set up with the pager, in display order: channel
        // first, then trending.
        tabLayout.removeAllViews();
        addTab(R.string.explore_tab_channel);
        addTab(R.string.explore_tab_tag_trending);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE_SELECTED_TAB", viewPager.getCurrentItem());
    }

    private void addTab(int title){
        // Each tab inflates R.layout.new_tab and shows the resolved string title.
        TagGridTabItem channelRecentTab = new TagGridTabItem(R.layout.new_tab, getResources().getString(title));
        tabLayout.addTab(channelRecentTab);
    }

    /**
     * Nothing extra happens on selection or reselection beyond what the widget itself does.
     */
    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    /**
     * The tab's views are bound in createView, so tabText exists only after its view is inflated.
     * If bindText runs before that, it finds tabText null and does nothing.
     */
    static class TagGridTabItem extends FragmentTabWidget.Tab {

        @BindView(R.id.tab_text)
        TextView tabText;

        public TagGridTabItem(int viewRes, String title) {
            super(viewRes, title);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent) {
            View v = super.createView(inflater, parent);
            ButterKnife.bind(this, v);
            return v;
        }

        @Override
        public void bindText(View v, String title) {
            if (tabText != null) {
                tabText.setText(title);
            }
        }

        @Override
        public void bindIcon(View v, Drawable icon) {
        }
    }
}
