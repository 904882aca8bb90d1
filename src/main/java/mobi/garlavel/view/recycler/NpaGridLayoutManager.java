package mobi.garlavel.view.recycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A one-column grid that makes no predictive item animations (a list whose items change under it
 * while they move, as a chat list does, would otherwise animate from stale positions).
 */
public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context) {
        super(context, 1);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
