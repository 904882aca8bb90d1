package mobi.garlavel.params;

import mobi.garlavel.innervariants.InnerVariantModel;
import mobi.garlavel.innervariants.ParamTypesUtils;

/**
 * A feature that the backend turns on, with its params read through the typed getters of
 * InnerVariantModel.
 */
public class FeatureParams extends InnerVariantModel {

    public FeatureParams(String name) {
        super(name);
    }

    public final int getInt(String key, int defaultValue) {
        Integer value = ParamTypesUtils.getInt(getParams(), key);
        return value == null ? defaultValue : value;
    }
}
