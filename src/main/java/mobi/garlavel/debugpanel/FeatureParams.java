/*
 * Parcelable holder for a feature name and its editable ParamItem list, passed into the edit
 * dialog as an argument. Fields are written as name, then list, and read back in that same order.
 */
package mobi.garlavel.debugpanel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FeatureParams implements Parcelable {

	private String name;
	private List<ParamItem> params;

	public static final Creator<FeatureParams> CREATOR = new Creator<FeatureParams>() {
		@Override
		public FeatureParams createFromParcel(Parcel source) {
			return new FeatureParams(source);
		}

		@Override
		public FeatureParams[] newArray(int size) {
			return new FeatureParams[size];
		}
	};

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ParamItem> getParams() {
		return params;
	}

	public void setParams(List<ParamItem> params) {
		this.params = params;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		// Each ParamItem goes in through its own writeToParcel.
		dest.writeList(params);
	}

	public FeatureParams() {

	}

	public FeatureParams(Parcel source) {
		name = source.readString();
		params = new ArrayList<>();
		// ParamItem's class loader is needed to find its CREATOR when the items are rebuilt into
		// the fresh list.
		source.readList(params, ParamItem.class.getClassLoader());
	}

}
