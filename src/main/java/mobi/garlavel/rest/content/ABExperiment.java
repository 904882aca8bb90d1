/*
 * Pairs an experiment id with its assigned variant and lets the pair be sent through an Android
 * Parcel or copied with clone. createExperiment builds both objects from two plain strings. Two
 * experiments count as equal only when their ids and variants both match, while the hash uses only
 * the id; this stays consistent because equal experiments share an id.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

public class ABExperiment implements Parcelable, Cloneable {

	public static final Creator<ABExperiment> CREATOR = new Creator<ABExperiment>() {
		@Override
		public ABExperiment createFromParcel(Parcel in) {
			return new ABExperiment(in);
		}

		@Override
		public ABExperiment[] newArray(int size) {
			return new ABExperiment[size];
		}
	};

	private String id;
	private ABVariant variant;

	/**
	 * A new ABVariant is always created, so experiments built here never have a null variant.
	 */
	public static ABExperiment createExperiment(String id, String variant) {
		ABExperiment experiment = new ABExperiment();

		experiment.setId(id);
		ABVariant abVariant = new ABVariant();
		abVariant.setId(variant);
		experiment.setVariant(abVariant);

		return experiment;
	}

	public ABExperiment() {

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ABVariant getVariant() {
		return variant;
	}

	public void setVariant(ABVariant variant) {
		this.variant = variant;
	}

	@Override
	public ABExperiment clone() {
		ABExperiment abExperiment = new ABExperiment();
		abExperiment.id = this.id;
		abExperiment.variant = this.variant != null ? this.variant.clone() : null;
		return abExperiment;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ABExperiment that = (ABExperiment) o;

		return id.equals(that.id) && (variant != null ? variant.equals(that.getVariant()) : false);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	//region Parcel implementation

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order, id then variant, must match the read order in the Parcel constructor below.
		dest.writeString(this.id);
		dest.writeParcelable(this.variant, flags);
	}

	protected ABExperiment(Parcel in) {
		this.id = in.readString();
		// The ABVariant class loader is passed so the Parcel can find that class when it rebuilds
		// the nested variant.
		this.variant = in.readParcelable(ABVariant.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	//endregion
}
