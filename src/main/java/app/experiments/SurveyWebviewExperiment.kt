/*
 * Supplies a survey's identity, link, image and display texts from experiment parameters for a
 * webview survey. It also provides a non-A variant check. Every text defaults to an empty string.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class SurveyWebviewExperiment : Experiment(
    id = "2024_01_23_pe_survey_webview"
) {
    /**
     * Returns the survey_id parameter, not the experiment id string passed to the constructor.
     */
    val id: String by parameter(
        key = "survey_id",
        default = ""
    )

    val link: String by parameter(
        key = "survey_link",
        default = ""
    )

    val imageUrl: String by parameter(
        key = "image_link",
        default = ""
    )

    val descriptionText: String by parameter(
        key = "description_text",
        default = ""
    )

    val labelText: String by parameter(
        key = "label",
        default = ""
    )

    val buttonText: String by parameter(
        key = "button_text",
        default = ""
    )

    /**
     * The type is read as a free-form string from survey_type, and no values are enforced here.
     */
    val type: String by parameter(
        key = "survey_type",
        default = ""
    )

    val titleText: String by parameter(
        key = "title",
        default = ""
    )

    val isNotVariantA: Boolean
        get() = !isVariantA
}
