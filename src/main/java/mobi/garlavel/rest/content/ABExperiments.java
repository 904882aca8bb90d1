/*
 * Keeps an ordered list of experiments that is looked up by id, can be iterated, sent through a
 * Parcel and deep-copied. updateExperiment removes any entry with the same id before appending the
 * new one. When entries are added only that way, each id appears at most once and the most
 * recently updated experiment sits at the end.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ABExperiments implements Parcelable, Cloneable, Iterable<ABExperiment> {

	private List<ABExperiment> experiments;

	public static final Creator<ABExperiments> CREATOR = new Creator<ABExperiments>() {
		@Override
		public ABExperiments createFromParcel(Parcel in) {
			return new ABExperiments(in);
		}

		@Override
		public ABExperiments[] newArray(int size) {
			return new ABExperiments[size];
		}
	};

	public ABExperiments() {
		experiments = new ArrayList<>();
	}

	public int size() {
		return experiments.size();
	}

	public ABExperiment get(int index) {
		return experiments.get(index);
	}

	/**
	 * Example: with [a, b], updating with a new a gives [b, a]; an id not yet present is simply
	 * appended.
	 */
	public void updateExperiment(ABExperiment experiment) {
		this.removeExperimentById(experiment.getId());
		experiments.add(experiment);
	}

	private void removeExperimentById(String id) {
		// When no entry has the id, get returns null and removing null from the list changes
		// nothing.
		this.experiments.remove(get(id));
	}

	/**
	 * Linear scan that returns the first entry whose id equals the argument, or null if none does.
	 */
	public ABExperiment get(String id) {
		ABExperiment result = null;
		for (ABExperiment experiment : experiments) {
			if (experiment.getId().equals(id)) {
				result = experiment;
				break;
			}
		}
		return result;
	}

	/**
	 * List removal matches by ABExperiment.equals, so it removes the first entry with the same id
	 * and variant, which need not be the same instance.
	 */
	public void remove(ABExperiment experiment) {
		this.experiments.remove(experiment);
	}

	@Override
	public Iterator<ABExperiment> iterator() {
		return this.experiments.iterator();
	}

	@Override
	public ABExperiments clone() {
		ABExperiments result = new ABExperiments();
		for (ABExperiment experiment : this.experiments) {
			result.experiments.add(experiment.clone());
		}
		return result;
	}

	//region Parcel implementation

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as a typed list so the constructor below can rebuild it with
		// ABExperiment.CREATOR.
		dest.writeTypedList(this.experiments);
	}

	protected ABExperiments(Parcel in) {
		this.experiments = in.createTypedArrayList(ABExperiment.CREATOR);
	}

	//endregion
}
