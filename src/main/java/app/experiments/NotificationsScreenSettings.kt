/*
 * Carries the content of a notifications-frequency screen, all read as remote parameters. These
 * are a screen id, a title, and a title and description for each of three buttons. Only the title
 * has non-empty default text; the id defaults to 0, and every button text defaults to an empty
 * string.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.ExperimentSettings

class NotificationsScreenSettings : ExperimentSettings(
    name = "2024_07_17_notifications_screen",
) {

    val screenId by parameter(key = "screen_id", defaultValue = 0L)
    val screenTitle by parameter(key = "screen_title", defaultValue = "How many notifications would you like to receive?")
    val buttonFirstTitle by parameter(key = "button_1_title", defaultValue = "")
    val buttonFirstDescription by parameter(key = "button_1_description", defaultValue = "")
    val buttonSecondTitle by parameter(key = "button_2_title", defaultValue = "")
    val buttonSecondDescription by parameter(key = "button_2_description", defaultValue = "")
    val buttonThirdTitle by parameter(key = "button_3_title", defaultValue = "")
    val buttonThirdDescription by parameter(key = "button_3_description", defaultValue = "")

    /**
     * True for every variant other than A, independent of the screen texts.
     */
    fun isNotVariantA(): Boolean {
        return !isVariantA
    }
}
