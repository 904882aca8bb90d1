package mobi.garlavel.app.settings.backend

import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import co.milavia.app_settings.snapshot.backend.AppSettingsParser
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mobi.garlavel.app.settings.entities.RemoteSetting

/**
 * Reads one section of the settings document of [GarlaVelAppSettingsRequestProvider]:
 * - features: {"features": [names of the features that are on], "params": {name: {key: value}}};
 * - experiments: {"experiments": [{"id": key, "variant": {"id": group, "params": {key: value}}}]}.
 * Each listed setting comes out on ([RemoteSetting.ENABLED_KEY]), an experiment with its group
 * ([RemoteSetting.VARIANT_KEY]). Primitive params are kept as their text, others as JSON text, and
 * the settings read them in their own types. A document of another shape throws, so the settings
 * the app has stay.
 */
class GarlaVelAppSettingsParser(private val type: Type) : AppSettingsParser {

    enum class Type(val section: String) {
        FEATURES("features"),
        EXPERIMENTS("ab")
    }

    override fun parse(response: String): RawAppSettingsSnapshot {
        val document = JsonParser.parseString(response).asJsonObject
        val section = document.get(type.section)?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw IllegalStateException("The settings have no ${type.section}: $response")
        val settings = when (type) {
            Type.FEATURES -> parseFeatures(section)
            Type.EXPERIMENTS -> parseExperiments(section)
        }
        return RawAppSettingsSnapshot(settings)
    }

    private fun parseFeatures(json: JsonObject): List<RawAppSetting> {
        val params = json.getAsJsonObject("params")
        return json.getAsJsonArray("features").map { element ->
            val name = element.asString
            RawAppSetting(name, params?.get(name)?.let(::toParams).orEmpty(), mapOf(RemoteSetting.ENABLED_KEY to true))
        }
    }

    private fun parseExperiments(json: JsonObject): List<RawAppSetting> =
        json.getAsJsonArray("experiments").map { element ->
            val experiment = element.asJsonObject
            val variant = experiment.getAsJsonObject("variant")
            RawAppSetting(
                experiment.get("id").asString,
                variant.get("params")?.let(::toParams).orEmpty(),
                mapOf(RemoteSetting.ENABLED_KEY to true, RemoteSetting.VARIANT_KEY to variant.get("id").asString)
            )
        }

    private fun toParams(json: JsonElement): Map<String, Any> =
        json.asJsonObject.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive) value.asString else value.toString()
        }
}
