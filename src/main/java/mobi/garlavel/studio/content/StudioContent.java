package mobi.garlavel.studio.content;

/**
 * A draft of the older studio's editors: what it is ({@link Info#type}: "caption", "mem" or
 * "comics") and its editor's data (CaptionData, MemeData or ComicsData), which the publish screen
 * sends with the picture made of it.
 */
public class StudioContent {

    public Info info;
    public Object payload;

    public StudioContent(Info info, Object payload) {
        this.info = info;
        this.payload = payload;
    }

    public static class Info {
        public String type;

        public Info(String type) {
            this.type = type;
        }
    }
}
