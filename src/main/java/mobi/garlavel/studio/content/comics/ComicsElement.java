package mobi.garlavel.studio.content.comics;

/**
 * An element of a comic's frame, by its type: a text ({@link Text}) or a picture of the editor's
 * set ({@link Picture}).
 */
public class ComicsElement {

    public static final int TYPE_TEXT = 2;
    public static final int TYPE_PICTURE = 3;

    public int type;

    protected ComicsElement(int type) {
        this.type = type;
    }

    public static class Text extends ComicsElement {
        public String text;

        public Text(String text) {
            super(TYPE_TEXT);
            this.text = text;
        }
    }

    public static class Picture extends ComicsElement {
        public long id;

        public Picture(long id) {
            super(TYPE_PICTURE);
            this.id = id;
        }
    }
}
