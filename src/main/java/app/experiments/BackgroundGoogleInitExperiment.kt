/*
 * Declares an experiment by id alone, so the variants and every other constructor setting take the
 * base class defaults.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class BackgroundGoogleInitExperiment : Experiment(
    id = "2022_05_17_background_thread_google_initialization_android",
)
