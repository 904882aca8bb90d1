/*
 * Wraps the dropped-frame samples under "frame".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Frame

class FrameRateProperties(@SerializedName("frame") val frame: Frame)
