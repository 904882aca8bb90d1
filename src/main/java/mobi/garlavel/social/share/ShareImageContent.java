/*
 * Concrete ShareContent for image shares; outside code creates it through the nested builders or
 * from a Parcel, since the field constructor is private. ShareImageBaseBuilder supplies the shared
 * setters for shareRefer and type plus build(), and each nested builder adds setters only for the
 * fields its target uses, storing the picture path in data. Fields a builder has no setter for
 * keep their BaseBuilder defaults: null for references and BYTES_UNDEFINED for dataBytes.
 * Parceling is inherited unchanged, and CREATOR rebuilds instances through the Parcel constructor.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;

public class ShareImageContent extends ShareContent {

	/**
	 * The parameter order differs from ShareContent's constructor: data and dataBytes come right
	 * after title, with subtitle after them, and super() reorders them, so build() must pass
	 * values in this class's order.
	 */
	private ShareImageContent(String title, String data, long dataBytes, String subtitle, String text, String cutText, String appName, String preview,
			ShareRefer shareRefer, String type) {
		super(title, subtitle, data, dataBytes, text, cutText, appName, preview, shareRefer, type);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	protected ShareImageContent(Parcel in) {
		super(in);
	}

	/**
	 * Parcelable requires this public static field to be named CREATOR; Android uses it to rebuild
	 * instances from a Parcel, and newArray creates typed arrays of them.
	 */
	public static final Creator<ShareImageContent> CREATOR = new Creator<ShareImageContent>() {
		public ShareImageContent createFromParcel(Parcel source) {
			return new ShareImageContent(source);
		}

		public ShareImageContent[] newArray(int size) {
			return new ShareImageContent[size];
		}
	};

	public static abstract class ShareImageBaseBuilder extends ShareContent.BaseBuilder {

		/**
		 * These setters return ShareImageBaseBuilder, so chaining setShareRefer or setType loses
		 * the subclass builder type; call the subclass setters first or cast.
		 */
		public ShareImageBaseBuilder setShareRefer(ShareRefer shareRefer) {
			this.shareRefer = shareRefer;
			return this;
		}

		public ShareImageBaseBuilder setType(String type) {
			this.type = type;
			return this;
		}

		@Override
		public ShareImageContent build() {
			// Reads the builder's current fields without resetting them, so two build() calls give
			// two instances with equal values; type has no default, so it stays null unless
			// setType was called.
			return new ShareImageContent(title, data, dataBytes, subtitle, text, cutText, appName, preview, shareRefer, type);
		}
	}

	/**
	 * General-purpose builder with a setter for every content field except shareRefer and type,
	 * which come from the base builder.
	 */
	public static class ShareImageBuilder extends ShareImageBaseBuilder {

		public ShareImageBuilder setAppName(String appName) {
			this.appName = appName;
			return this;
		}

		public ShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public ShareImageBuilder setPictureBytes(long bytes) {
			this.dataBytes = bytes;
			return this;
		}

		public ShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}

		public ShareImageBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public ShareImageBuilder setSubtitle(String subtitle) {
			this.subtitle = subtitle;
			return this;
		}

		public ShareImageBuilder setPreview(String preview) {
			this.preview = preview;
			return this;
		}

		public ShareImageBuilder setCutText(String cutText) {
			this.cutText = cutText;
			return this;
		}
	}

	/**
	 * Only picture and text can be set here; title, subtitle, appName, preview and cutText stay
	 * null, and dataBytes stays BYTES_UNDEFINED.
	 */
	public static class FacebookShareImageBuilder extends ShareImageBaseBuilder {

		public FacebookShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public FacebookShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}


	}

	/**
	 * Together with ShareImageBuilder, the only builder that accepts a byte size and a cutText.
	 */
	public static class TwitterShareImageBuilder extends ShareImageBaseBuilder {

		public TwitterShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public TwitterShareImageBuilder setPictureBytes(long bytes) {
			this.dataBytes = bytes;
			return this;
		}

		public TwitterShareImageBuilder setCutText(String cutText) {
			this.cutText = cutText;
			return this;
		}

		public TwitterShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}

	}

	public static class GPlusShareImageBuilder extends ShareImageBaseBuilder {

		public GPlusShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public GPlusShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}

	}

	public static class FBMessengerShareImageBuilder extends ShareImageBaseBuilder {

		public FBMessengerShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public FBMessengerShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}
	}

	/**
	 * The Whatsapp, Email and Intent builders offer the same three setters: picture, title and
	 * text.
	 */
	public static class WhatsappShareImageBuilder extends ShareImageBaseBuilder {

		public WhatsappShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public WhatsappShareImageBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public WhatsappShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}
	}

	public static class EmailShareBuilder extends ShareImageBaseBuilder {

		public EmailShareBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public EmailShareBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public EmailShareBuilder setText(String text) {
			this.text = text;
			return this;
		}
	}

	public static class IntentShareImageBuilder extends ShareImageBaseBuilder {

		public IntentShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public IntentShareImageBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public IntentShareImageBuilder setText(String text) {
			this.text = text;
			return this;
		}
	}

	/**
	 * Only the picture path can be set besides the base shareRefer and type, so text and title
	 * stay null in content built here.
	 */
	public static class InstagramShareImageBuilder extends ShareImageBaseBuilder {

		public InstagramShareImageBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}
	}

	/**
	 * Sets picture and text only; no title is offered.
	 */
	public static class MMSShareBuilder extends ShareImageBaseBuilder {

		public MMSShareBuilder setPicture(String picture) {
			this.data = picture;
			return this;
		}

		public MMSShareBuilder setText(String text) {
			this.text = text;
			return this;
		}

	}

}
