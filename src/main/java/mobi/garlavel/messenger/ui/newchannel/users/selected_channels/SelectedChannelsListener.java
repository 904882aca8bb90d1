package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

/** Who keeps a picking list's selection: rows ask it and report taps to it. */
public interface SelectedChannelsListener<T> {

    void onItemSelected(SelectableChannel<T> item);

    void onItemUnselected(SelectableChannel<T> item);

    boolean isSelected(SelectableChannel<T> item);
}
