/*
 * Feeds a search service from the screen's search field and republishes the service's valid
 * results as the candidate list. attach hooks the field, adds the text watcher and asks the
 * service to refresh. detach cancels the service and unhooks the field.
 */
package mobi.garlavel.messenger.ui.newchannel.users;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.search.SearchService;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;

/**
 * The users a new channel's members are picked from: the users that the nick typed in the
 * screen's search field finds (all users before anything is typed).
 */
public class MembersSelectorPresenter {

    private final SearchService searchService;
    private final MediatorLiveData<List<UserModel>> candidates = new MediatorLiveData<>();
    private final SimpleTextWatcher queryWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit runs a new search with the field's full text, not just the changed part.
            searchService.search(s.toString());
        }
    };
    private EditText searchField;

    public MembersSelectorPresenter(SearchService searchService) {
        this.searchService = searchService;
        // As a MediatorLiveData source, the service's result is followed only while candidates has
        // an active observer.
        candidates.addSource(searchService.getResult(), resource -> {
            // Results that are not valid are skipped, so the last good list stays shown during a
            // new search or after a failure.
            if (Resource.isValid(resource)) {
                candidates.setValue(resource.data);
            }
        });
    }

    public LiveData<List<UserModel>> getCandidates() {
        return candidates;
    }

    public void attach(ControllerHost<ChannelEditPresenter> host) {
        searchField = host.getView().findViewById(R.id.search_view);
        searchField.addTextChangedListener(queryWatcher);
        searchService.refresh();
    }

    public void detach() {
        searchService.cancel();
        if (searchField != null) {
            searchField.removeTextChangedListener(queryWatcher);
            searchField = null;
        }
    }
}
