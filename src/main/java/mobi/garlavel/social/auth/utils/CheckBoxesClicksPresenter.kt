/*
 * Hides the soft keyboard when either of two terms checkboxes in the attached view is clicked, but
 * only while the keyboard controller reports the keyboard open. attach wraps the view in a holder
 * and registers the merged click subscription through addDisposable. detach runs the base cleanup
 * first and then drops the holder reference.
 */
package mobi.garlavel.social.auth.utils

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter

class CheckBoxesClicksPresenter @Inject constructor(
    private val keyboardController: KeyboardController
) : BasePresenter() {

    private var holder: NewBaseControllerViewHolder? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        holder = NewBaseControllerViewHolder(view).apply {
            // Merging both click streams lets one subscription serve both checkboxes. Both ids
            // must exist in the attached layout.
            val checkBoxesClickStream = Observable.merge(
                view.findViewById<AppCompatCheckBox>(R.id.termsMailingCheckbox).clicks(),
                view.findViewById<AppCompatCheckBox>(R.id.termsAcceptanceCheckBox).clicks()
            )
            addDisposable(
                checkBoxesClickStream
                    .filter { shouldHideKeyboard() }
                    .subscribe {
                        hideKeyboardOnClick(view)
                    }
            )
        }
    }

    private fun shouldHideKeyboard() = keyboardController.isKeyboardOpened

    private fun hideKeyboardOnClick(view: View) {
        keyboardController.hideKeyboard(view)
    }

    override fun detach() {
        super.detach()
        holder = null
    }
}
