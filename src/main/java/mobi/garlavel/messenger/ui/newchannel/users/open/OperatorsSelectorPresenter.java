/*
 * Filters the members of the host's channel by the text in the search field, entirely on the
 * device, and publishes the matches as candidates. Two inputs drive filter: the channel observer
 * replaces the member list, and the text watcher replaces the query. Either change reruns the
 * filter over both.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.messenger.utils.ChannelUtils;

/**
 * The users an open channel's operators are picked from: its members whose nick holds what is
 * typed in the screen's search field.
 */
public class OperatorsSelectorPresenter {

    private final MutableLiveData<List<UserModel>> candidates = new MutableLiveData<>();
    private final SimpleTextWatcher queryWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            query = s.toString();
            filter();
        }
    };
    private final Observer<Resource<ChannelModel>> channelObserver = resource -> {
        // An invalid channel resource empties the list instead of keeping the old members.
        members = Resource.isValid(resource) ? ChannelUtils.getUsers(resource.data.getMembers()) : new ArrayList<>();
        filter();
    };
    private List<UserModel> members = new ArrayList<>();
    /**
     * The query starts empty, and an empty query matches every member, so the full member list
     * shows before anything is typed.
     */
    private String query = "";
    private EditText searchField;

    public LiveData<List<UserModel>> getCandidates() {
        return candidates;
    }

    public void attach(ControllerHost<ChannelEditPresenter> host) {
        host.getViewModel().getChannel().observe(host, channelObserver);
        searchField = host.getView().findViewById(R.id.search_view);
        searchField.addTextChangedListener(queryWatcher);
    }

    public void detach() {
        // detach only unhooks the text field; the channel observer stays tied to the host's
        // lifecycle.
        if (searchField != null) {
            searchField.removeTextChangedListener(queryWatcher);
            searchField = null;
        }
    }

    private void filter() {
        // Both sides are lowered with Locale.ROOT and the query is trimmed, so the match ignores
        // case and does not depend on the device language. For example, typing " An " finds
        // "Daniel".
        String typed = query.trim().toLowerCase(Locale.ROOT);
        List<UserModel> found = new ArrayList<>();
        for (UserModel user : members) {
            // A member without a nickname is treated as "" and matches only an empty query.
            String nick = user.nickname == null ? "" : user.nickname.toLowerCase(Locale.ROOT);
            if (nick.contains(typed)) {
                found.add(user);
            }
        }
        candidates.setValue(found);
    }
}
