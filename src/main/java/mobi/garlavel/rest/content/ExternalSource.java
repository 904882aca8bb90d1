package mobi.garlavel.rest.content;

/**
 * What the server found at a link the user wants to publish: a video of another site, a picture.
 */
public class ExternalSource extends JsonParcelable {
    public static final Creator<ExternalSource> CREATOR = creator(ExternalSource.class);

    public String type;
    public String url;
    public String title;
    public String mimeType;
    public String trackbackUrl;
    public String videoUrl;
    public String imageUrl;
    public String logoUrl;
    public String[] tags;
}
