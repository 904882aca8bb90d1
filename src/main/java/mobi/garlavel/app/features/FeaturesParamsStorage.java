/*
 * Stores Features in Preferences under a key chosen by the caller, and converts through
 * FeaturesModel with the injected converter in both directions. saveModel converts the params and
 * then puts the model. fetchModel reads a FeaturesModel and converts it back. hasModel and
 * removeModel pass the key straight to prefs. replaceModel defers to the shared default in
 * ParamsStorage.
 */
package mobi.garlavel.app.features;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.params.ParamsStorage;
import mobi.garlavel.app.prefs.Preferences;

public final class FeaturesParamsStorage implements ParamsStorage<Features> {

    private Preferences prefs;
    private FeaturesModelConverter modelConverter;

    public FeaturesParamsStorage(Preferences prefs, FeaturesModelConverter modelConverter) {
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Intrinsics.checkParameterIsNotNull(modelConverter, "modelConverter");
        this.prefs = prefs;
        this.modelConverter = modelConverter;
    }

    @Override
    public boolean hasModel(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return prefs.contains(key);
    }

    @Override
    public void removeModel(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        prefs.remove(key);
    }

    @Override
    public Features fetchModel(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A null read from prefs returns null, not an empty Features, so callers decide what to
        // fall back on.
        FeaturesModel model = prefs.get(key, FeaturesModel.class);
        if (model != null) {
            return modelConverter.convertFromModel(model);
        }
        return null;
    }

    @Override
    public void replaceModel(String key, Features params) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Uses the default body that ParamsStorage supplies, passing this instance so that body
        // operates on this storage.
        ParamsStorage.DefaultImpls.replaceModel(this, key, params);
    }

    @Override
    public void saveModel(String key, Features params) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The converter copies every entry of params into a new FeaturesModel, which prefs then
        // stores under the key.
        FeaturesModel model = modelConverter.convertToModel(params);
        prefs.put(key, model);
    }
}
