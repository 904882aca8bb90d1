package mobi.garlavel.social.share.messenger;

import mobi.garlavel.messenger.backend.search.SearchService;

/** Starts what the chat sheet shows when a share begins: the search of the chats to send to. */
public class ShareStarter {

    private final SearchService searchService;

    public ShareStarter(SearchService searchService) {
        this.searchService = searchService;
    }

    public void start() {
        searchService.start();
    }
}
