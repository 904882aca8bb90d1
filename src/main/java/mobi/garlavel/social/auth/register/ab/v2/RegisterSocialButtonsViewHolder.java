/*
 * Holds the socialGroup view, filled in by the binding class, plus a lazily built id-to-view cache
 * used by findCachedViewById for any other view in the container.
 */
package mobi.garlavel.social.auth.register.ab.v2;

import android.view.View;

import butterknife.BindView;

import java.util.HashMap;

import core.ui.views.holders.binding.base.ButterKnifeViewHolder;
import mobi.garlavel.R;

public final class RegisterSocialButtonsViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.socialGroup)
    public View socialGroup;
    private HashMap viewCache;

    public RegisterSocialButtonsViewHolder(View viewContainer) {
        super(viewContainer);
    }

    public final View getSocialGroup() {
        return this.socialGroup;
    }

    // Looks a view up in the container once and caches it by id.
    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // Null entries count as misses, so an id that was absent earlier is looked up again each
        // time.
        if (view == null) {
            View container = this.getContainerView();
            // Returns null and caches nothing when the holder has no container view.
            if (container == null) {
                return null;
            }

            view = container.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
