/*
 * Exposes two int settings of the android_video_faststart feature, the minimum buffering frames
 * and the buffering timeout, through FeatureParams.
 */
package mobi.garlavel.app.features.params;

import mobi.garlavel.params.FeatureParams;

public class FastStartParams extends FeatureParams {
    /**
     * Feature name
     */
    private static final String KEY = "android_video_faststart";

    public FastStartParams() {
        super(KEY);
    }

    public int getMinBufferingFrames() {
        // No fallback value is supplied here, in contrast to BlockPopupParams.getShouldLog.
        return getInt("min_buffering_frames");
    }

    public int getBufferingTimeout(){
        return getInt("buffering_timeout");
    }

    /**
     * The setters write under the same keys the getters read, so a put is seen by the next get on
     * this object.
     */
    public void setMinBufferingFrames(int value) {
        put("min_buffering_frames", value);
    }

    public void setBufferingTimeout(int value) {
        put("buffering_timeout", value);
    }
}
