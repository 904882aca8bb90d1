package mobi.garlavel.messenger.ui.utils;

import java.util.Locale;

import mobi.garlavel.messenger.formatters.PermalinkFormatter;

/** A typed link in the form it is checked and shown in: the channel path, then the lower-case name. */
public final class PermalinkUtils {

    private PermalinkUtils() {
    }

    public static String normalize(String link) {
        String text = link == null ? "" : link.trim();
        String name = text.startsWith(PermalinkFormatter.PREFIX) ? text.substring(PermalinkFormatter.PREFIX.length()) : text;
        return PermalinkFormatter.PREFIX + name.toLowerCase(Locale.US);
    }
}
