package mobi.garlavel.messenger.formatters;

import javax.inject.Inject;

import mobi.garlavel.messenger2.ui.createchat.group.ChatLinkVerificator;

/**
 * An open channel's link as it is shown (the site's channel path and the channel's link name) and
 * what is wrong with a typed one; the rules are the chat links' ({@link ChatLinkVerificator}).
 */
public class PermalinkFormatter {

    public enum ValidationResult {EMPTY, INCORRECT_SYMBOLS, INCORRECT_SIZE}

    public static final String PREFIX = ChatLinkVerificator.BASE_URL;

    private final ChatLinkVerificator verificator = new ChatLinkVerificator();

    @Inject
    public PermalinkFormatter() {
    }

    public static String format(String permalink) {
        return PREFIX + (permalink == null ? "" : permalink);
    }

    /** What is wrong with the link, or null when its name may be asked for. */
    public ValidationResult validate(String link) {
        ChatLinkVerificator.LinkError error = verificator.isCorrect(link == null ? "" : link);
        return error == null ? null : ValidationResult.valueOf(error.name());
    }

    /** The channel's name in the link. */
    public String getNormalizedLink(String link) {
        String name = ChatLinkVerificator.trimLink(link);
        return name == null ? "" : name;
    }
}
