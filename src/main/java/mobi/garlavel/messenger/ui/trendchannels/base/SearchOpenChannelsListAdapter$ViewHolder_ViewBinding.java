/*
 * Attaches the four views of an open channel search row to its holder by id and expected type;
 * unbind releases them along with the target.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SearchOpenChannelsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchOpenChannelsListAdapter.ViewHolder target;

    public SearchOpenChannelsListAdapter$ViewHolder_ViewBinding(SearchOpenChannelsListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing from the row layout or the view has
        // another type, so a layout mismatch surfaces when the row is created.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'mTitle'", TextView.class);
        target.mChannelIcon = Utils.findRequiredViewAsType(source, R.id.channel_icon, "field 'mChannelIcon'", ImageView.class);
        target.mChannelPermalink = Utils.findRequiredViewAsType(source, R.id.channel_permalink, "field 'mChannelPermalink'", TextView.class);
        target.mCountMembers = Utils.findRequiredViewAsType(source, R.id.count_members, "field 'mCountMembers'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchOpenChannelsListAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mChannelIcon = null;
        target.mChannelPermalink = null;
        target.mCountMembers = null;
    }
}
