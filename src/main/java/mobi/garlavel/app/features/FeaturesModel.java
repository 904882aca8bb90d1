/*
 * Gson-serialisable holder for the stored feature set: a map from feature name to
 * InnerVariantModel under the JSON key "features". The map starts empty, and getFeatures returns
 * the live map, which FeaturesModelConverter fills in place.
 */
package mobi.garlavel.app.features;

import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import mobi.garlavel.innervariants.InnerVariantModel;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class FeaturesModel implements Serializable {

    @SerializedName("features")
    private final Map<String, InnerVariantModel> features = new ArrayMap<>();

    public final Map<String, InnerVariantModel> getFeatures() {
        return features;
    }
}
