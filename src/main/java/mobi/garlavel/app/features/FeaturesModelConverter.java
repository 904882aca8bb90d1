/*
 * Copies feature entries between FeaturesModel and Features in both directions, one map entry at a
 * time into a freshly created object. Keys and InnerVariantModel values are moved over as the same
 * references, not copied.
 */
package mobi.garlavel.app.features;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.params.ModelConverter;
import mobi.garlavel.innervariants.InnerVariantModel;

public final class FeaturesModelConverter implements ModelConverter<FeaturesModel, Features> {

    @Override
    public Features convertFromModel(FeaturesModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        Features features = new Features();
        // An empty model yields a Features with no model entries, not the built-in defaults, since
        // new Features starts from its own constructor state.
        for (Map.Entry<String, InnerVariantModel> entry : model.getFeatures().entrySet()) {
            final String key = entry.getKey();
            final InnerVariantModel value = entry.getValue();
            // Writes into the live map from getModels, so the returned Features shares each value
            // object with the model.
            features.getModels().put(key, value);
        }
        return features;
    }

    @Override
    public FeaturesModel convertToModel(Features param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        FeaturesModel model = new FeaturesModel();
        for (Map.Entry<String, InnerVariantModel> entry : param.getModels().entrySet()) {
            final String key = entry.getKey();
            final InnerVariantModel value = entry.getValue();
            // Same in reverse: the model's map is filled in place, and values are shared with the
            // Features passed in.
            model.getFeatures().put(key, value);
        }

        return model;
    }
}
