/*
 * Exposes the "should_log" value of the ads_block_popup_android feature as an int, readable and
 * writable through FeatureParams.
 */
package mobi.garlavel.app.features.params;

import mobi.garlavel.params.FeatureParams;

public class BlockPopupParams extends FeatureParams {

    /**
     * Feature name
     */
    private static final String KEY = "ads_block_popup_android";

    public BlockPopupParams() {
        super(KEY);
    }

    public int getShouldLog() {
        // Passes 0 as the fallback for "should_log", unlike the getters in FastStartParams.
        return getInt("should_log", 0);
    }


    public void setShouldLog(int value) {
        put("should_log", value);
    }
}
