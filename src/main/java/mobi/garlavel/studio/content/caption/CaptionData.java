package mobi.garlavel.studio.content.caption;

/**
 * A captioned picture's data: the caption's text.
 */
public class CaptionData {

    public String text;

    public CaptionData(String text) {
        this.text = text;
    }
}
