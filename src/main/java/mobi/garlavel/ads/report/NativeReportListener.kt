package mobi.garlavel.ads.report

import com.common.interfaces.NativeAdEventsListener

/**
 * Hears the native ads that are loaded and shown, so that a report of an ad can name it.
 */
interface NativeReportListener : NativeAdEventsListener
