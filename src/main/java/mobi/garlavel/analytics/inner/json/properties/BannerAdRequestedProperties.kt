/*
 * Wraps the requested banner's Ad under "ad"; no feed is sent.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

class BannerAdRequestedProperties(@SerializedName("ad") val ad: Ad)
