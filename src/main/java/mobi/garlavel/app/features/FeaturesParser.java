/*
 * Applies a JSON feature configuration to a Features object. Each name under "features" that
 * matches a known model switches that model on, and its params are rebuilt from the entry of the
 * same name under "params". Models not listed are left as they were by this first pass. When
 * DebugPanelCriterion reports availability, models that are still disabled take params from the
 * IDefaultFeaturesProvider defaults. FeaturesValidator runs last, so an enabled model with invalid
 * params is reset from its default, where one exists, before the same Features instance is
 * returned.
 */
package mobi.garlavel.app.features;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.a.k_2;

import mobi.garlavel.app.JsonParser;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.innervariants.InnerVariantModel;

public final class FeaturesParser extends JsonParser<Features> {
    private final FeaturesValidator featuresValidator;
    private final IDefaultFeaturesProvider defaultFeaturesProvider;
    private final DebugPanelCriterion debugPanelCriterion;

    /**
     * parserFactory is handed to JsonParser; the other three dependencies are kept for use in
     * parseInner.
     */
    public FeaturesParser(ParserFactory<Features> parserFactory, FeaturesValidator featuresValidator, IDefaultFeaturesProvider defaultFeaturesProvider, DebugPanelCriterion debugPanelCriterion) {
        super(parserFactory);
        this.featuresValidator = featuresValidator;
        this.defaultFeaturesProvider = defaultFeaturesProvider;
        this.debugPanelCriterion = debugPanelCriterion;
    }

    /**
     * Supplies a ParserFactory whose create() returns a new Features on every call, then delegates
     * to the four-argument constructor.
     */
    public FeaturesParser(FeaturesValidator featuresValidator, IDefaultFeaturesProvider defaultFeaturesProvider, DebugPanelCriterion debugPanelCriterion) {
        this(new ParserFactory<Features>() {
            @Override
            public Features create() {
                return new Features();
            }
        }, featuresValidator, defaultFeaturesProvider, debugPanelCriterion);
    }

    @Override
    protected Features parseInner(Features features, JsonObject json) {
        // A null object yields null without running the validator or the debug-panel step, so
        // callers must handle a null result.
        if (json == null) {
            return null;
        }
        Iterable jsonArray = json.b("features");
        // jsonObject may be null; then the lookup below gives no params, and every listed feature
        // is enabled with an empty params map.
        JsonObject jsonObject = json.c("params");
        ArrayList<String> featureNames = new ArrayList<>(k_2.a(jsonArray, 10));
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            JsonElement element = (JsonElement) it.next();
            featureNames.add(element.e());
        }
        // Names are all collected before any model changes. A name listed twice is handled twice,
        // but the map is rebuilt from the same JSON each time, so the outcome matches a single
        // listing.
        for (String featureName : featureNames) {
            InnerVariantModel feature = features.getFeature(featureName);
            // A name with no matching model in features is skipped without any log.
            if (feature != null) {
                feature.setEnabled(true);
                // A new LinkedHashMap per feature keeps the JSON key order and holds only the
                // params read from this JSON.
                Map params = new LinkedHashMap();
                JsonElement featureParams = jsonObject != null ? jsonObject.a(featureName) : null;
                if (featureParams != null) {
                    JsonObject featureParamsObject = featureParams.b();
                    if (featureParamsObject != null) {
                        Set paramsSet = featureParamsObject.j();
                        if (paramsSet != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) paramsSet) {
                                // Entries that pass the i() check are stored through e(); any
                                // other value is stored as its toString() form, which for a Gson
                                // element is its JSON text.
                                if (((JsonElement) entry.getValue()).i()) {
                                    params.put(entry.getKey(), ((JsonElement) entry.getValue()).e());
                                } else {
                                    params.put(entry.getKey(), entry.getValue().toString());
                                }
                            }
                        }
                    }
                }
                // Reached even when no params entry exists, so an enabled feature always ends up
                // with the map built here, possibly empty.
                feature.setParams(params);
            }
        }
        // While the debug panel is available, disabled features take the default params
        if (this.debugPanelCriterion.isAvailable()) {
            // Only models left disabled after the first pass are gathered; an enabled model keeps
            // the params it was just given.
            Map models = features.getModels();
            ArrayList modelList = new ArrayList(models.size());
            Iterator it2 = models.entrySet().iterator();
            while (it2.hasNext()) {
                modelList.add((InnerVariantModel) ((Map.Entry) it2.next()).getValue());
            }
            ArrayList<InnerVariantModel> disabledParams = new ArrayList<>();
            for (Object next : modelList) {
                if (!((InnerVariantModel) next).isEnabled()) {
                    disabledParams.add((InnerVariantModel) next);
                }
            }
            for (InnerVariantModel newDefaultParams : disabledParams) {
                // getDefault() is called again for each disabled model. A name missing from the
                // defaults leaves that model's params as they were.
                InnerVariantModel defaultParams = (InnerVariantModel) this.defaultFeaturesProvider.getDefault().getModels().get(newDefaultParams.getName());
                if (defaultParams != null) {
                    newDefaultParams.setParams(defaultParams.getParams());
                }
            }
        }
        // The boolean result is ignored. validate() repairs failing enabled models in place, so
        // the returned features already carries those repairs.
        this.featuresValidator.validate(features);
        return features;
    }
}
