/*
 * Bundles the texts, image and deeplink for one promotion, each read as a parameter with a
 * built-in fallback, plus an on-switch for every variant except A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class DeeplinkPeSettings : BaseExperiment(
    flagKey = "2024_03_11_deeplink_pe_android"
) {
    /**
     * Empty by default, as is the deeplink below.
     */
    val img: String by parameter("image_link", "")
    val screenName: String by parameter("screen_name", "Jokebox birthday")
    val link: String by parameter("deeplink", "")
    val titleText: String by parameter("title", "Celebrate Jokebox’s Birthday like a Boss\u00a0😎")
    /**
     * The default text wraps three phrases in inline font color tags.
     */
    val descriptionText: String by parameter(
        "description_text",
        "April 1st-14th. Leave a comment on what you’d do as a proud owner of Jokebox and " +
                "score <font color='#FFCC00'>weird cool prizes!</font> " +
                "A roast <font color='#FFCC00'>cameo from a Superstar?</font> " +
                "A legit <font color='#FFCC00'>Scottish Lord title?</font> Yes and more."
    )
    val btnText: String by parameter("button_text", "Dip into comments. It’s hot")
    val isEnabled: Boolean get() = !isVariantA()
}
