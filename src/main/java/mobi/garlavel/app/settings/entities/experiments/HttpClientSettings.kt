package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class HttpClientSettings : GarlaVelExperiment("http_client_settings_android") {

    /** Read timeout of content (video) downloads, in seconds. */
    val contentReadTimeoutSec: Long by parameter("content_read_timeout_sec", 10L)
}
