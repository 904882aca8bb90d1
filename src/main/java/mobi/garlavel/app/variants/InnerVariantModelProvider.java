package mobi.garlavel.app.variants;

import java.util.Map;

import mobi.garlavel.innervariants.InnerVariantModel;

/**
 * Params that hold their models by name.
 */
public interface InnerVariantModelProvider<T extends InnerVariantModel> {

    Map<String, T> getModels();
}
