/*
 * Holds a link share's payload: the base ShareContent fields, a link, and for chat shares the
 * shared item and its thumbnail URL. Instances come only from a builder's build() or from a
 * Parcel. The nested builders differ only in which setters they expose, so each destination fills
 * just the fields it posts. Fields a builder never sets keep the base builder's values, or stay
 * null for the three link fields.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Link share payload: the text and link a network's share screen posts. A chat share also carries
 * the shared item and its thumbnail for the chat picker's preview.
 */
public class ShareLinkContent extends ShareContent {

    public String link;
    public GarlaVel item;
    public String thumbUrl;

    /**
     * Copies every base field out of the builder. The three link fields arrive as arguments
     * because they live on ShareLinkBaseBuilder, not on the base builder.
     */
    private ShareLinkContent(BaseBuilder b, String link, GarlaVel item, String thumbUrl) {
        super(b.title, b.subtitle, b.data, b.dataBytes, b.text, b.cutText, b.appName, b.preview, b.shareRefer, b.type);
        this.link = link;
        this.item = item;
        this.thumbUrl = thumbUrl;
    }

    /**
     * Reads the base fields first, then link, item and thumbUrl, in exactly the order
     * writeToParcel writes them. Any reordering or new field must change both sides together, or
     * values shift into the wrong fields.
     */
    protected ShareLinkContent(Parcel in) {
        super(in);
        link = in.readString();
        item = in.readParcelable(GarlaVel.class.getClassLoader());
        thumbUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(link);
        dest.writeParcelable(item, 0);
        dest.writeString(thumbUrl);
    }

    /**
     * Android's Parcelable contract looks this field up by the name CREATOR to rebuild single
     * instances and arrays.
     */
    public static final Creator<ShareLinkContent> CREATOR = new Creator<ShareLinkContent>() {
        public ShareLinkContent createFromParcel(Parcel source) {
            return new ShareLinkContent(source);
        }

        public ShareLinkContent[] newArray(int size) {
            return new ShareLinkContent[size];
        }
    };

    public static abstract class ShareLinkBaseBuilder extends ShareContent.BaseBuilder {
        protected String link;
        protected GarlaVel item;
        protected String thumbUrl;

        /**
         * Returns the base builder type. On a subclass builder, this call and setType must come
         * after the subclass setters, or those setters can no longer be reached in the chain.
         */
        public ShareLinkBaseBuilder setShareRefer(ShareRefer shareRefer) {
            this.shareRefer = shareRefer;
            return this;
        }

        public ShareLinkBaseBuilder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Every builder below ends here, so only the fields a builder set reach the content, never
         * the builder's own class.
         */
        @Override
        public ShareLinkContent build() {
            return new ShareLinkContent(this, link, item, thumbUrl);
        }
    }

    /** A text with the link in it. */
    public static class ShareLinkBuilder extends ShareLinkBaseBuilder {
        public ShareLinkBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public ShareLinkBuilder setLink(String link) {
            this.link = link;
            return this;
        }
    }

    /**
     * These four add nothing to ShareLinkBuilder; they set exactly the text and the link.
     */
    public static class TextShareBuilder extends ShareLinkBuilder {
    }

    public static class VkShareLinkBuilder extends ShareLinkBuilder {
    }

    public static class OdnoklassnikiShareLinkBuilder extends ShareLinkBuilder {
    }

    public static class WhatsappShareLinkBuilder extends ShareLinkBuilder {
    }

    /** Facebook and its messenger take the bare link; they build the post from the page. */
    public static class FacebookShareLinkBuilder extends ShareLinkBaseBuilder {
        /**
         * Only the link can be set here, so the text keeps the base builder's value.
         */
        public FacebookShareLinkBuilder setLink(String link) {
            this.link = link;
            return this;
        }
    }

    public static class FBMessengerShareLinkBuilder extends FacebookShareLinkBuilder {
    }

    public static class IntentShareLinkBuilder extends ShareLinkBaseBuilder {
        public IntentShareLinkBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public IntentShareLinkBuilder setText(String text) {
            this.text = text;
            return this;
        }
    }

    public static class EmailShareBuilder extends IntentShareLinkBuilder {
        /**
         * Overridden only to narrow the return type, so setPicture can follow setTitle in one
         * chain.
         */
        @Override
        public EmailShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public EmailShareBuilder setPicture(String picture) {
            this.data = picture;
            return this;
        }
    }

    public static class TwitterShareLinkBuilder extends ShareLinkBaseBuilder {
        public TwitterShareLinkBuilder setPicture(String picture) {
            this.data = picture;
            return this;
        }

        /**
         * The picture's size is kept as a long byte count, next to the picture URL held in data.
         */
        public TwitterShareLinkBuilder setPictureBytes(long bytes) {
            this.dataBytes = bytes;
            return this;
        }

        public TwitterShareLinkBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TwitterShareLinkBuilder setCutText(String cutText) {
            this.cutText = cutText;
            return this;
        }
    }

    /** The chat picker's content: the item, its link and thumbnail. */
    public static class ChatShareLinkBuilder extends ShareLinkBaseBuilder {
        /**
         * This is the only builder that sets item and thumbUrl. Content from any other builder
         * carries null for both.
         */
        public ChatShareLinkBuilder setItem(GarlaVel item) {
            this.item = item;
            return this;
        }

        public ChatShareLinkBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public ChatShareLinkBuilder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }
    }
}
