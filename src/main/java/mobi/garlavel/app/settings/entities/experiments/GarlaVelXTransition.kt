package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class GarlaVelXTransition : GarlaVelExperiment("2021_09_03_ifunnyx_transition")
