/*
 * Keeps the last query and one LiveData of user results. search stores the query and calls
 * refresh, as start does. refresh cancels the request in flight and marks the result loading with
 * the old users kept. It then asks the users repository, sending an empty or null query as null.
 * Results are mapped to user models; an error sets an error result with no data.
 */
package mobi.garlavel.messenger.backend.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import core.lib.data.DataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger2.models.ChatUser;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;

/**
 * The users that a typed nick finds, for the screens that pick chat members: each search replaces
 * the one before; without a query all users come. The chat server finds them
 * ({@link SearchChatUsersRepository}).
 */
public class SearchService implements DataSource {

    private final SearchChatUsersRepository usersRepository;
    private final MutableLiveData<Resource<List<UserModel>>> result = new MutableLiveData<>();
    private String query;
    private Disposable request;

    @Inject
    public SearchService(SearchChatUsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public LiveData<Resource<List<UserModel>>> getResult() {
        return result;
    }

    public void search(String query) {
        this.query = query;
        refresh();
    }

    /** Runs the last search again. */
    public void refresh() {
        cancel();
        result.setValue(Resource.loading(Resource.getData(result.getValue())));
        // There is no subscribeOn here, so the request runs wherever the repository's stream runs;
        // only delivery moves to the main thread, for setValue.
        request = usersRepository.search(query == null || query.isEmpty() ? null : query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> result.setValue(Resource.success(toUsers(users))),
                        error -> result.setValue(Resource.error(null)));
    }

    public void start() {
        refresh();
    }

    public void cancel() {
        if (request != null) {
            request.dispose();
            // Nulling the field makes a second cancel do nothing.
            request = null;
        }
    }

    private static List<UserModel> toUsers(List<ChatUser> chatUsers) {
        List<UserModel> users = new ArrayList<>();
        for (ChatUser chatUser : chatUsers) {
            UserModel user = new UserModel();
            user.id = chatUser.getId();
            user.nickname = chatUser.getNick();
            user.name = chatUser.getNick();
            user.avatarUrl = chatUser.getAvatarUrl();
            // A missing last seen becomes 0 instead of failing on unboxing.
            user.lastSeen = chatUser.getLastSeen() == null ? 0 : chatUser.getLastSeen();
            users.add(user);
        }
        return users;
    }
}
