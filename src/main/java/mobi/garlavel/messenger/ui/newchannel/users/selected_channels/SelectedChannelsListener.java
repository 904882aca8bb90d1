package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

/**
 * Who keeps a picking list's selection: rows ask it and report taps to it. A listener may take the
 * other form, the share sheet's (onChannelSelected, onChannelRemoved, onChannelLongClick), which the
 * rows' calls hand on to.
 */
public interface SelectedChannelsListener<T> {

    default void onItemSelected(SelectableChannel<T> item) {
        onChannelSelected(item);
    }

    default void onItemUnselected(SelectableChannel<T> item) {
        onChannelRemoved(item);
    }

    default boolean isSelected(SelectableChannel<T> item) {
        return onChannelLongClick(item);
    }

    default void onChannelSelected(SelectableChannel<T> item) {
    }

    default void onChannelRemoved(SelectableChannel<T> item) {
    }

    default boolean onChannelLongClick(SelectableChannel<T> item) {
        return false;
    }
}
