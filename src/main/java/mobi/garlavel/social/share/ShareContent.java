/*
 * Abstract base for parcelable share payloads: it holds the texts, app name, preview, data path,
 * byte size, refer object and type that a share needs, and serializes them in a fixed order.
 * writeToParcel and the Parcel constructor must list the fields in exactly the same sequence,
 * since a Parcel is read back by position; a new field has to be added to both at the same place.
 * BaseBuilder mirrors the fields, with the same byte-size default, so subclass builders can
 * collect values before build() creates a concrete instance.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class ShareContent implements Parcelable {

	/**
	 * Sentinel for dataBytes when the size of data is unknown; both the field and BaseBuilder
	 * start from it.
	 */
	public static final int BYTES_UNDEFINED = -1;

	public String title;
	public String subtitle;
	/**
	 * whole share text
	 */
	@Nullable
	public String text;
	/**
	 * text for messages limited by some count of symbols
	 */
	public String cutText;
	public String appName;
	public String preview;
	/** if type is image then data contain path to image */
	public String data;
	public long dataBytes = BYTES_UNDEFINED;
	public ShareRefer shareRefer;
	/**
	 * The only final field, so every constructor must assign it, including the Parcel one, which
	 * reads it last.
	 */
	public final String type;

	protected ShareContent(String title, String subtitle, String data, long dataBytes, String text, String cutText, String appName, String preview,
			ShareRefer shareRefer, String type) {
		this.title = title;
		this.subtitle = subtitle;
		this.text = text;
		this.cutText = cutText;
		this.appName = appName;
		this.preview = preview;
		this.data = data;
		this.dataBytes = dataBytes;
		this.shareRefer = shareRefer;
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		dest.writeString(this.text);
		dest.writeString(this.cutText);
		dest.writeString(this.appName);
		dest.writeString(this.preview);
		dest.writeString(this.data);
		dest.writeLong(this.dataBytes);
		dest.writeParcelable(this.shareRefer, 0);
		dest.writeString(this.type);
	}

	protected ShareContent(Parcel in) {
		this.title = in.readString();
		this.subtitle = in.readString();
		this.text = in.readString();
		this.cutText = in.readString();
		this.appName = in.readString();
		this.preview = in.readString();
		this.data = in.readString();
		this.dataBytes = in.readLong();
		this.shareRefer = in.readParcelable(ShareRefer.class.getClassLoader());
		this.type = in.readString();
	}

	protected abstract static class BaseBuilder {

		protected String title;
		protected String subtitle;
		protected String text;
		protected String cutText;
		protected String appName;
		protected String data;
		protected long dataBytes = BYTES_UNDEFINED;
		protected String preview;
		protected ShareRefer shareRefer;
		protected String type;

		public abstract ShareContent build();
	}

}
