/*
 * One key/value row for the edit dialog; the key is fixed at construction, and only the value can
 * change. It is parceled as key then value, and the parcel constructor reads them in that order.
 */
package mobi.garlavel.debugpanel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamItem implements Parcelable {

	private String key;
	private String value;

	public static final Creator<ParamItem> CREATOR = new Creator<ParamItem>() {
		@Override
		public ParamItem createFromParcel(Parcel source) {
			return new ParamItem(source);
		}

		@Override
		public ParamItem[] newArray(int size) {
			return new ParamItem[size];
		}
	};

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Called by the adapter's text watcher on each edit.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(value);
	}

	public ParamItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public ParamItem(Parcel source) {
		key = source.readString();
		value = source.readString();
	}

}
