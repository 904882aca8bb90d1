package co.milavia.bricks.views.pager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A state pager adapter whose saved state leaves out the pages' own states, so that a pager of
 * many pages can't make the activity's saved state too large to parcel; pages are created anew.
 */
public abstract class FragmentStatePagerAdapterLimited extends FragmentStatePagerAdapter {

    private boolean itemsMoved;

    public FragmentStatePagerAdapterLimited(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The page's index among the adapter's items now, -1 once its item is gone; a subclass whose
     * items change tells.
     */
    public int getItemIndex(@NonNull Object item) {
        return 0;
    }

    /**
     * An item moved from oldPosition to newPosition (-1: it was removed): the pager takes the new
     * items at once, its pages made anew, as the saved pages' slots no longer match their items.
     */
    protected void changeItemPosition(int newPosition, int oldPosition, boolean smoothScroll) {
        itemsMoved = true;
        notifyDataSetChanged();
        itemsMoved = false;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return itemsMoved || getItemIndex(object) < 0 ? POSITION_NONE : POSITION_UNCHANGED;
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
