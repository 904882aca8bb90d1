package mobi.garlavel.social.auth.email;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of the older email sign-in screen ({@link EmailAuthActivity}): 0 is sign-up, 1 is
 * log-in, in the order of the screen's tabs. It keeps the pages the pager made, so that the screen
 * can bind the one on top.
 */
public class EmailAuthPagerAdapter extends FragmentPagerAdapter {

    private final SparseArray<EmailAuthFragmentBase> pages = new SparseArray<>();

    public EmailAuthPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 1 ? new EmailLoginFragment() : new SignUpFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        pages.put(position, (EmailAuthFragmentBase) page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page at this position, or null while the pager has not made it. */
    @Nullable
    public EmailAuthFragmentBase getFragment(int position) {
        return pages.get(position);
    }
}
