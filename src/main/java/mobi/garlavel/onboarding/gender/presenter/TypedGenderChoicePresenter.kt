package mobi.garlavel.onboarding.gender.presenter

import mobi.garlavel.arch.view.Presenter

/** A way of offering the genders on the gender screen; it reports the pick to GenderChoiceInteractions. */
interface TypedGenderChoicePresenter : Presenter
