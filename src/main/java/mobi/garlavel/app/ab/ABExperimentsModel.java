/*
 * Gson-serialisable holder of experiments keyed by string under the "experiments" JSON field, the
 * stored form that AbExperimentsModelConverter maps to and from ABExperiments.
 */
package mobi.garlavel.app.ab;

import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class ABExperimentsModel implements Serializable {

    public final Map<String, ABExperiment> getExperiments() {
        return experiments;
    }

    @SerializedName("experiments")
    private final Map<String, ABExperiment> experiments = new ArrayMap<>();
}
