/*
 * Stores ABExperiments in Preferences under a key chosen by the caller, and converts between
 * ABExperiments and ABExperimentsModel with the injected converter. saveModel converts the params
 * and then puts the model. fetchModel reads the model back and converts it. hasModel and
 * removeModel pass the key straight to prefs. replaceModel defers to the shared default in
 * ParamsStorage.
 */
package mobi.garlavel.app.ab;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.params.ParamsStorage;
import mobi.garlavel.app.prefs.Preferences;

public final class AbExperimentsParamsStorage implements ParamsStorage<ABExperiments> {

    private Preferences prefs;
    private AbExperimentsModelConverter modelConverter;

    public AbExperimentsParamsStorage(Preferences prefs, AbExperimentsModelConverter modelConverter) {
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
    public ABExperiments fetchModel(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // When prefs has nothing for the key, this yields null and not an empty ABExperiments, so
        // callers must handle the absent case.
        ABExperimentsModel model = prefs.get(key, ABExperimentsModel.class);
        if (model != null) {
            return modelConverter.convertFromModel(model);
        }
        return null;
    }

    @Override
    public void replaceModel(String key, ABExperiments params) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Uses the default body that ParamsStorage supplies, passing this instance so that body
        // operates on this storage.
        ParamsStorage.DefaultImpls.replaceModel(this, key, params);
    }

    @Override
    public void saveModel(String key, ABExperiments params) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(params, "params");
        ABExperimentsModel model = modelConverter.convertToModel(params);
        prefs.put(key, model);
    }
}
