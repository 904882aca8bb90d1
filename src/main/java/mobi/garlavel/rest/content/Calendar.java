package mobi.garlavel.rest.content;

/**
 * A date's compilation in the explore calendar: shown as its title on a gradient of two colours.
 */
public class Calendar extends JsonParcelable {
    public static final Creator<Calendar> CREATOR = creator(Calendar.class);

    public String id;
    public String title;
    public String colorFrom;
    public String colorTo;
    public String shareUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColorFrom() {
        return colorFrom;
    }

    public String getColorTo() {
        return colorTo;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
