package mobi.garlavel.analytics.inner.json.models

import co.milavia.app_settings.entities.RawAppSetting
import com.google.gson.annotations.SerializedName
import mobi.garlavel.app.settings.entities.RemoteSetting

/** The experiments the user is in when a revenue event is sent, as "name": "variant". */
class Experiments(@SerializedName("list") val list: Map<String, String>) {
    companion object {
        /** Settings with no variant (features, or experiments the user is not in) are left out. */
        @JvmStatic
        fun fromExperimentsList(settings: Collection<RawAppSetting?>) = Experiments(
            settings.filterNotNull()
                .mapNotNull { s -> s.internalParams[RemoteSetting.VARIANT_KEY]?.let { s.name to it.toString() } }
                .toMap()
        )
    }
}
