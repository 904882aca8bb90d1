package mobi.garlavel.messenger.formatters;

/** An open channel's link as it is shown: the site's channel path and the channel's link name. */
public class PermalinkFormatter {

    public static final String PREFIX = "garlavel.co/c/";

    public static String format(String permalink) {
        return PREFIX + (permalink == null ? "" : permalink);
    }
}
