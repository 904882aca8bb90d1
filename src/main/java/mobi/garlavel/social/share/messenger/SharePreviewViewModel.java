/*
 * Keeps the sheet's chosen chats in one list, keyed by each channel's key. Every change
 * republishes a fresh copy of that list through selectedChatsData. share() builds the text from
 * the typed message and the content's link, sends it synchronously through MessengerShareSender,
 * and reports through shareState; it leaves the selection as it was. setContent must run before
 * share(), which reads content.link. All LiveData writes use setValue, so these methods belong on
 * the main thread.
 */
package mobi.garlavel.social.share.messenger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.backend.share.MessengerShareSender;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.repository.models.ResourceStatus;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel;
import mobi.garlavel.social.share.ShareLinkContent;

/**
 * The chat sheet's state: the chosen chats, the message typed beside the content, and how the
 * share went (LOADING, then UPDATED and SUCCESS, or ERROR with the chats it could not reach, which
 * stay chosen for a resend).
 */
public class SharePreviewViewModel extends ViewModel {

    private final MessengerShareSender shareSender;
    /**
     * The working list. Membership is decided by key, not by object identity.
     */
    private final List<SelectableChannel> selectedChats = new ArrayList<>();
    /**
     * Each change publishes a new copy, so observers hold a snapshot that later edits do not
     * touch.
     */
    private final MutableLiveData<Resource<List<SelectableChannel>>> selectedChatsData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SelectableChannel>>> shareState = new MutableLiveData<>();
    private ShareLinkContent content;
    private String message = "";

    public SharePreviewViewModel(MessengerShareSender shareSender) {
        this.shareSender = shareSender;
    }

    public void setContent(ShareLinkContent content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Both getters return the working list itself, not a copy; edits made through it are not
     * published to selectedChatsData.
     */
    public List<SelectableChannel> getSelectedChats() {
        return selectedChats;
    }

    public List<SelectableChannel> getSelectedChannels() {
        return selectedChats;
    }

    public LiveData<Resource<List<SelectableChannel>>> getSelectedChatsData() {
        return selectedChatsData;
    }

    public LiveData<Resource<List<SelectableChannel>>> getSelectedChannelsData() {
        return selectedChatsData;
    }

    public LiveData<Resource<List<SelectableChannel>>> getShareState() {
        return shareState;
    }

    public boolean isChannelSelected(SelectableChannel channel) {
        return indexOf(channel) >= 0;
    }

    /**
     * A chat is added once per key. A channel whose key is null never matches in indexOf, so each
     * call adds it again.
     */
    public void selectChannel(SelectableChannel channel) {
        if (!isChannelSelected(channel)) {
            selectedChats.add(channel);
            publishSelection();
        }
    }

    public void removeChannel(SelectableChannel channel) {
        int index = indexOf(channel);
        if (index >= 0) {
            selectedChats.remove(index);
            publishSelection();
        }
    }

    /**
     * Publishes even when the list was already empty.
     */
    public void clearSelection() {
        selectedChats.clear();
        publishSelection();
    }

    /**
     * LiveData hands its latest value to each new observer, so clearing it keeps a finished share
     * from being shown again.
     */
    public void resetShareState() {
        shareState.setValue(null);
    }

    /** Sends the content's link, after the typed message if there is one, to the chosen chats. */
    public void share() {
        shareState.setValue(Resource.loading(null));
        // A blank or null message sends the link alone; message "hi" with link L sends "hi", a
        // newline, then L. The message is not trimmed when kept.
        String text = message == null || message.trim().isEmpty() ? content.link : message + "\n" + content.link;
        // The sender gets a copy, so later selection changes do not reach it; it returns the chats
        // it could not reach.
        List<SelectableChannel> failed = shareSender.send(new ArrayList<>(selectedChats), text);
        if (failed.isEmpty()) {
            // With nothing failed, observers get UPDATED and then SUCCESS, both with the empty
            // list.
            shareState.setValue(Resource.create(ResourceStatus.UPDATED, failed));
            shareState.setValue(Resource.success(failed));
        } else {
            shareState.setValue(Resource.error(failed));
        }
    }

    /** The resend of the chats a share could not reach. */
    public void send() {
        share();
    }

    private int indexOf(SelectableChannel channel) {
        for (int i = 0; i < selectedChats.size(); i++) {
            // A stored chat with a null key is skipped, so it is never found.
            String key = selectedChats.get(i).key;
            if (key != null && key.equals(channel.key)) {
                return i;
            }
        }
        return -1;
    }

    private void publishSelection() {
        selectedChatsData.setValue(Resource.success(new ArrayList<>(selectedChats)));
    }
}
