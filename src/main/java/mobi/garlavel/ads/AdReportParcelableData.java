package mobi.garlavel.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for the ad report strings. Any field may be null, because writeString and
 * readString carry null through unchanged.
 */
public class AdReportParcelableData implements Parcelable {

	private String reportType;
	private String reportReason;
	private String reportDetails;
	private String reportSource;
	// The ad view report's entry (AdReportController): the ad's state, and for a loaded ad its id,
	// network and, once shown, the path of its screenshot.
	private String state;
	private String adId;
	private String networkName;
	private String screenshotPath;

	public AdReportParcelableData() {
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public String getNetworkName() {
		return networkName;
	}

	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}

	public String getScreenshotPath() {
		return screenshotPath;
	}

	public void setScreenshotPath(String screenshotPath) {
		this.screenshotPath = screenshotPath;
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
	 * Reads must follow the order used in writeToParcel: type, reason, details, source,
	 * then state, ad id, network, screenshot path. Any other
	 * order silently swaps the values between fields.
	 */
	private AdReportParcelableData(Parcel in) {
		reportType = in.readString();
		reportReason = in.readString();
		reportDetails = in.readString();
		reportSource = in.readString();
		state = in.readString();
		adId = in.readString();
		networkName = in.readString();
		screenshotPath = in.readString();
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
		dest.writeString(state);
		dest.writeString(adId);
		dest.writeString(networkName);
		dest.writeString(screenshotPath);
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
