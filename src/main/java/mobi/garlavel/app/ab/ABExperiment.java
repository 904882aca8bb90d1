/*
 * A/B experiment stored through the InnerVariantModel key-value methods and created with the
 * experiment id. The list of possible variants sits under "variants" and the chosen variant under
 * "id".
 */
package mobi.garlavel.app.ab;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.innervariants.InnerVariantModel;

public class ABExperiment extends InnerVariantModel {

    public static final String ID_KEY = "id";
    public static final String VARIANTS_KEY = "variants";

    public ABExperiment(String id) {
        // Starts with an empty list of variants.
        this(id, new ArrayList<String>());
    }

    /**
     * @return list with all possible variants of this experiment,
     * e.g. ["A", "B"]
     */
    public List<String> getAllVariants() {
        // Unchecked cast of whatever value is stored under "variants".
        return (List<String>) getObject(VARIANTS_KEY);
    }

    /**
     * @return id of selected variant.
     */
    public String getVariant() {
        // The "id" key holds the chosen variant here, not the experiment id passed to the
        // constructor.
        return getString(ID_KEY);
    }

    public void setVariant(String variantId) {
        put(ID_KEY, variantId);
    }

    public void setVariants(List<String> variants) {
        put(VARIANTS_KEY, variants);
    }

    public ABExperiment(String id, List<String> variants) {
        super(id);
        put(VARIANTS_KEY, variants);
    }
}
