package mobi.garlavel.studio.content.meme;

/**
 * A meme's data: its texts above and below, and the template picture it was made on.
 */
public class MemeData {

    public String topText;
    public String bottomText;
    public long templateId;

    public MemeData(String topText, String bottomText, long templateId) {
        this.topText = topText;
        this.bottomText = bottomText;
        this.templateId = templateId;
    }
}
