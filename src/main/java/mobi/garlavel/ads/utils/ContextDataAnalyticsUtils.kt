/*
 * When the current project is IDP, tags each given view under the configured context id with the
 * configured do-not-parse string; other projects leave the views untouched.
 */
package mobi.garlavel.ads.utils

import android.view.View

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.Project

object ContextDataAnalyticsUtils {
    fun restrictParsingForViews(vararg views: View) {
        if (Project.current == Project.IDP) views.forEach {
            it.setTag(
                    ConfigProvider.getCurrentConfig().resources.yandexAdsContextId,
                    it.context.getString(
                            ConfigProvider.getCurrentConfig().resources.yandexAdsContextDoNotParse))
        }
    }
}
