/*
 * Builds the two analytics events of the meanwhile feedback form. Each event is an InnerStatEvent
 * whose fields sit in a nested properties object. Under Gson's field names it therefore serializes
 * as a "properties" object holding "mode" and, for a send, also "rating", "text", "source" and
 * "target".
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;

/**
 * The meanwhile feedback's events: its form was viewed, in its mode ("stars" or "common"), and
 * a feedback was sent.
 */
public final class FeedbackEvents {

    /**
     * Only holds the nested event classes and is never instantiated.
     */
    private FeedbackEvents() {
    }

    public static class Viewed extends InnerStatEvent {
        @SerializedName("properties")
        final ViewedProperties properties;

        public Viewed(String mode) {
            properties = new ViewedProperties(mode);
        }
    }

    static class ViewedProperties {
        @SerializedName("mode")
        final String mode;

        ViewedProperties(String mode) {
            this.mode = mode;
        }
    }

    public static class Sent extends InnerStatEvent {
        @SerializedName("properties")
        final SentProperties properties;

        public Sent(String mode, Integer rating, String text, String source, String target) {
            properties = new SentProperties(mode, rating, text, source, target);
        }
    }

    static class SentProperties {
        @SerializedName("mode")
        final String mode;
        @SerializedName("rating")
        final Integer rating;
        @SerializedName("text")
        final String text;
        @SerializedName("source")
        final String source;
        @SerializedName("target")
        final String target;

        /**
         * The rating is a boxed Integer, so a send can carry null for no rating.
         */
        SentProperties(String mode, Integer rating, String text, String source, String target) {
            this.mode = mode;
            this.rating = rating;
            this.text = text;
            this.source = source;
            this.target = target;
        }
    }
}
