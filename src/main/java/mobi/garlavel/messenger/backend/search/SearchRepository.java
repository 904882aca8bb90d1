/*
 * Keeps one LiveData of channel results that both search and resetSearch feed through load. Each
 * load disposes the request in flight and marks the result loading with the previous channels
 * kept. It then asks the open chats source for the query, or for no query. On success the page's
 * chats become channel models; an error sets an error result with no data.
 */
package mobi.garlavel.messenger.backend.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger2.SearchOpenChatsRepository;
import mobi.garlavel.messenger2.models.Chat;
import mobi.garlavel.rest.content.PagingList;

/**
 * The open channels that a search finds, as the search screens observe them: each search replaces
 * the one before; without a query the backend's trending open channels are shown. The backend's
 * open chats are fetched by the new chats' {@link SearchOpenChatsRepository}.
 */
public class SearchRepository {

    private final SearchOpenChatsRepository openChatsRepository;
    private final MutableLiveData<Resource<List<ChannelModel>>> result = new MutableLiveData<>();
    private Disposable request;

    @Inject
    public SearchRepository(SearchOpenChatsRepository openChatsRepository) {
        this.openChatsRepository = openChatsRepository;
    }

    public LiveData<Resource<List<ChannelModel>>> getResult() {
        return result;
    }

    public void search(String query) {
        load(query);
    }

    /** Drops the search: the trending open channels are shown again. */
    public void resetSearch() {
        load(null);
    }

    private void load(String query) {
        // Disposing first keeps a slower, earlier response from overwriting a newer query's
        // result.
        if (request != null) {
            request.dispose();
        }
        // Loading carries the old data, so the current list can stay on screen during the new
        // search.
        result.setValue(Resource.loading(Resource.getData(result.getValue())));
        // setValue must run on the main thread, hence observeOn for the callbacks. load itself
        // calls setValue directly, so it must also be called on the main thread.
        request = openChatsRepository.getOpenChats(query, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> result.setValue(Resource.success(toChannels(page))),
                        error -> result.setValue(Resource.error(null)));
    }

    private static List<ChannelModel> toChannels(PagingList<Chat> page) {
        List<ChannelModel> channels = new ArrayList<>();
        // A null page or a null item list gives an empty list, not an error.
        List<Chat> chats = page == null ? null : page.getItems();
        if (chats == null) {
            return channels;
        }
        for (Chat chat : chats) {
            ChannelModel channel = new ChannelModel();
            // The chat's name serves as both the channel url and the open data's name; its title
            // becomes the channel name.
            channel.url = chat.getName();
            channel.name = chat.getTitle();
            channel.iconUrl = chat.getCover();
            channel.description = chat.getDescription();
            ChannelData data = new ChannelData();
            data.openData = new OpenChannelData();
            data.openData.name = chat.getName();
            data.openData.coverUrl = chat.getCover();
            channel.data = data;
            channels.add(channel);
        }
        return channels;
    }
}
