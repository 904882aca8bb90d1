package mobi.garlavel.profile.wizard.about.repository

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/** Saves the about page's fields to the account (the others stay as they are). */
class WizardAboutRepository @Inject constructor() {

    fun saveAbout(about: String?, sex: String?, birthDate: String?): Observable<Unit> =
        GarlaVelRestRequestRx.Account.putAbout(about, sex, birthDate).map { }
}
