/*
 * Attaches a See all button to the host's view and forwards its clicks to the ChannelNavigator as
 * showAllChannels. bindView must run before any click can arrive. unbindView releases the holder,
 * and the button stops forwarding.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.view.View;

import butterknife.OnClick;

import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.release.Releaser;

public class SeeAllButtonViewController extends BaseViewController {
    private final ChannelNavigator listener;
    private ViewHolder viewHolder;

    public SeeAllButtonViewController(ChannelNavigator listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ControllerHost host) {
        // Views are looked up inside host.getView(), so the host's view must already exist.
        viewHolder = new ViewHolder(host.getView());
    }

    @Override
    public void unbindView() {
        // Release runs before the field is nulled, so the holder's bindings are cleared first.
        Releaser.release(viewHolder);
        viewHolder = null;
    }

    public class ViewHolder extends BindingViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.see_all)
        public void onClick() {
            listener.showAllChannels();
        }
    }
}
