package mobi.garlavel.messenger.ui.settings.show.group;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.ChannelNavigator;

/**
 * The channel settings screen's options menu: its edit item opens the channel's info to edit
 * (the screen's channel, as its arguments name it).
 */
public class OptionsMenuHelper {

    public static final String ARG_CHANNEL_URL = "channel_url";

    private final ChannelNavigator navigator;
    private String channelUrl;

    public OptionsMenuHelper(ChannelNavigator navigator) {
        this.navigator = navigator;
    }

    public void createOptionsMenu(Menu menu, MenuInflater inflater, Fragment fragment) {
        inflater.inflate(R.menu.group_channel_settings_menu, menu);
        channelUrl = fragment.getArguments() == null ? null : fragment.getArguments().getString(ARG_CHANNEL_URL);
    }

    public boolean onItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit_channel && channelUrl != null) {
            navigator.openChannelInfo(channelUrl);
            return true;
        }
        return false;
    }
}
