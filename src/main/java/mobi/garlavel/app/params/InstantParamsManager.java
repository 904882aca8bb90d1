package mobi.garlavel.app.params;

import java.util.Map;

import mobi.garlavel.app.variants.InnerVariantModelProvider;
import mobi.garlavel.innervariants.InnerVariantModel;

/**
 * Received params wait in the storage for the next start, except the models marked instant
 * ("instant": true in their params): those replace the running ones at once.
 */
public class InstantParamsManager<T extends InnerVariantModelProvider<? extends InnerVariantModel>> {

    /**
     * Puts the instant models of received into current and returns how many it applied.
     */
    public int applyInstant(T current, T received) {
        int applied = 0;
        for (Map.Entry<String, ? extends InnerVariantModel> entry : received.getModels().entrySet()) {
            InnerVariantModel model = entry.getValue();
            InnerVariantModel running = current.getModels().get(entry.getKey());
            if (running != null && model.isInstant()) {
                running.update(model);
                applied++;
            }
        }
        return applied;
    }
}
