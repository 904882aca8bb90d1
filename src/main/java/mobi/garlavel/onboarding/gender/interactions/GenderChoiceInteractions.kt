package mobi.garlavel.onboarding.gender.interactions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

/** The gender the user picks on the onboarding's gender screen ("female", "male" or "other"). */
@FragmentScope
class GenderChoiceInteractions @Inject constructor() {

    private val genderSubject = PublishSubject.create<String>()

    val genderObservable: Observable<String>
        get() = genderSubject

    fun genderChosen(genderKey: String) = genderSubject.onNext(genderKey)
}
