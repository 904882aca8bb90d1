/*
 * Holds the two social-login views, moreSocial and socialGroup, which its binding class fills in.
 * It also keeps a lazily created id-to-view cache for other lookups in the container.
 */
package mobi.garlavel.social.auth.login.ab.v2;

import android.view.View;

import butterknife.BindView;

import java.util.HashMap;

import core.ui.views.holders.binding.base.ButterKnifeViewHolder;
import mobi.garlavel.R;

public final class LoginSocialButtonsViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.moreSocial)
    public View moreSocial;
    @BindView(R.id.socialGroup)
    public View socialGroup;
    /**
     * Raw map from boxed view id to View, created on the first findCachedViewById call.
     */
    private HashMap viewCache;

    public LoginSocialButtonsViewHolder(View viewContainer) {
        super(viewContainer);
    }

    public final View getMoreSocial() {
        return this.moreSocial;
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
        // A cached null counts as a miss, so an id not found earlier is searched again on each
        // call.
        if (view == null) {
            View container = this.getContainerView();
            // Without a container view nothing is searched or cached.
            if (container == null) {
                return null;
            }

            view = container.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
