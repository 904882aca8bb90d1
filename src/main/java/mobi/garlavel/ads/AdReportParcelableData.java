package mobi.garlavel.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for the four ad report strings. Any field may be null, because writeString and
 * readString carry null through unchanged.
 */
public class AdReportParcelableData implements Parcelable {

	private String reportType;
	private String reportReason;
	private String reportDetails;
	private String reportSource;

	public AdReportParcelableData() {
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getReportReason() {
		return reportReason;
	}

	public void setReportReason(String reportReason) {
		this.reportReason = reportReason;
	}

	public String getReportSource() {
		return reportSource;
	}

	public void setReportSource(String reportSource) {
		this.reportSource = reportSource;
	}

	public String getReportDetails() {
		return reportDetails;
	}

	public void setReportDetails(String reportDetails) {
		this.reportDetails = reportDetails;
	}

	/**
	 * Reads must follow the order used in writeToParcel: type, reason, details, source. Any other
	 * order silently swaps the values between fields.
	 */
	private AdReportParcelableData(Parcel in) {
		reportType = in.readString();
		reportReason = in.readString();
		reportDetails = in.readString();
		reportSource = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(reportType);
		dest.writeString(reportReason);
		dest.writeString(reportDetails);
		dest.writeString(reportSource);
	}

	public static final Creator<AdReportParcelableData> CREATOR = new Creator<AdReportParcelableData>() {
		@Override
		public AdReportParcelableData createFromParcel(Parcel in) {
			return new AdReportParcelableData(in);
		}

		@Override
		public AdReportParcelableData[] newArray(int size) {
			return new AdReportParcelableData[size];
		}
	};
}
