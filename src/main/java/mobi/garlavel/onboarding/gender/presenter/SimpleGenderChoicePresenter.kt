/*
 * Fills the gender dialog's title, description and button labels, then turns taps on the female,
 * male and other buttons into gender keys that go to GenderChoiceInteractions. Texts are set
 * before clicks are bound, and the click subscription is registered through addDisposable.
 */
package mobi.garlavel.onboarding.gender.presenter

import android.os.Bundle
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions

class SimpleGenderChoicePresenter @Inject constructor(
        private val genderInteractions: GenderChoiceInteractions
) : SimpleViewPresenter(), TypedGenderChoicePresenter {

    private fun bindGenderButtons(viewHolder: NewBaseControllerViewHolder) {
        val buttonFemale = viewHolder.containerView.findViewById<TextView>(R.id.tvGenderFemaleButton)
        val female = buttonFemale.clicks().map(::mapFemaleClick)

        val buttonMale = viewHolder.containerView.findViewById<TextView>(R.id.tvGenderMaleButton)
        val male = buttonMale.clicks().map(::mapMaleClick)

        val buttonOther = viewHolder.containerView.findViewById<TextView>(R.id.tvGenderOtherButton)
        val other = buttonOther.clicks().map(::mapOtherClick)

        // debounce emits a key only after 500 ms pass with no further tap on any of the three
        // buttons, and delivers it on the main thread. Tapping female at 0 ms and male at 300 ms
        // sends only "male", at 800 ms.
        val disposable = Observable.merge(female, male, other)
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(::onGenderSelected)
        addDisposable(disposable)
    }

    /**
     * These literal keys are exactly what genderChosen receives.
     */
    private fun mapFemaleClick(unit: Unit): String = "female"

    private fun mapMaleClick(unit: Unit): String = "male"

    private fun mapOtherClick(unit: Unit): String = "other"

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        bindTexts(this)
        bindGenderButtons(this)
    }

    /**
     * Sets every label from string resources, replacing whatever text the layout holds.
     */
    private fun bindTexts(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvDialogTitle)
                .setText(R.string.user_data_dialog_gender_title_text)
        viewHolder.containerView.findViewById<TextView>(R.id.tvDialogDescription)
                .setText(R.string.user_data_dialog_description_text)
        viewHolder.containerView.findViewById<TextView>(R.id.tvGenderFemaleButton)
            .setText(R.string.user_data_dialog_female_gender_button_text)
        viewHolder.containerView.findViewById<TextView>(R.id.tvGenderMaleButton)
            .setText(R.string.user_data_dialog_male_gender_button_text)
        viewHolder.containerView.findViewById<TextView>(R.id.tvGenderOtherButton)
            .setText(R.string.user_data_dialog_other_gender_button_text)
    }

    /**
     * Runs on the main thread because of the debounce scheduler.
     */
    private fun onGenderSelected(genderKey: String) {
        genderInteractions.genderChosen(genderKey)
    }
}
