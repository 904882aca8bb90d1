/*
 * Exposes the "for_secs" int of the hide_new_comms_smiles feature through FeatureParams.
 */
package mobi.garlavel.app.features.params;

import mobi.garlavel.params.FeatureParams;

public class HideNewCommsSmiles extends FeatureParams {
    /**
     * Feature name
     */
    private static final String KEY = "hide_new_comms_smiles";

    public HideNewCommsSmiles() {
        super(KEY);
    }

    public int getForSecs() {
        // Read without a fallback value, and this class has no setter for the key.
        return getInt("for_secs");
    }
}
