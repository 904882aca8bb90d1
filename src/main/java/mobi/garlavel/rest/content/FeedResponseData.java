package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed answer that holds its feeds as items: {"items": [{"feed": {...}}, ...]}.
 */
public class FeedResponseData {

    public List<Item> items = new ArrayList<>();

    public static class Item {
        public Feed<?> feed;
    }
}
