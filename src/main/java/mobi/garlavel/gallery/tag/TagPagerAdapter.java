package mobi.garlavel.gallery.tag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import mobi.garlavel.gallery.explore.channel.ChannelGridFragment;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.gallery.explore.tag.TagGridFragment;
import mobi.garlavel.gallery.explore.tag.TagParams;

/**
 * The two pages of a tag in TrendingTagGridActivity, in its tabs' order: the tag's channel, then
 * the tag's grid.
 */
public class TagPagerAdapter extends FragmentStatePagerAdapter {

    private final String tag;

    public TagPagerAdapter(FragmentManager fragmentManager, String tag) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tag = tag;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        if (position == 0) {
            args.putParcelable("ExploreItemParams", ChannelParams.builder().name(tag).build());
            return ChannelGridFragment.newInstance(args);
        }
        args.putParcelable("ExploreItemParams", TagParams.builder().setTag(tag).build());
        return TagGridFragment.newInstance(args);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
