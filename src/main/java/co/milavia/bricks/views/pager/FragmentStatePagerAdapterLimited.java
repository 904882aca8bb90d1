package co.milavia.bricks.views.pager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A state pager adapter whose saved state leaves out the pages' own states, so that a pager of
 * many pages can't make the activity's saved state too large to parcel; pages are created anew.
 */
public abstract class FragmentStatePagerAdapterLimited extends FragmentStatePagerAdapter {

    public FragmentStatePagerAdapterLimited(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Parcelable state = super.saveState();
        if (state instanceof Bundle) {
            ((Bundle) state).remove("states");
        }
        return state;
    }
}
