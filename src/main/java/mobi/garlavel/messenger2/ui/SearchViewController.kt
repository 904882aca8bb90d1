/*
 * Wraps the search EditText found in the view given to attach: its hint, its after-text-change
 * events, whether it is empty, and closing it. Every call except onTextChangedEvents does nothing
 * until attach has run.
 */
package mobi.garlavel.messenger2.ui

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R

/**
 * The search field of the chats' pickers: its text changes, and closing it (clearing the text and
 * hiding the keyboard).
 */
class SearchViewController @Inject constructor(private val keyboardController: KeyboardController) {

    private var field: EditText? = null

    fun attach(view: View, searchLayout: LinearLayout?, listContainer: FrameLayout?, toolbar: Toolbar?) {
        field = view.findViewById(R.id.etSearch)
    }

    fun setSearchHint(@StringRes hint: Int) {
        field?.setHint(hint)
    }

    /**
     * Needs attach first: with no field found, this throws a NullPointerException.
     */
    fun onTextChangedEvents(): InitialValueObservable<TextViewAfterTextChangeEvent> = field!!.afterTextChangeEvents()

    /**
     * Also true before attach, since a null field counts as empty; text of only spaces counts as
     * open.
     */
    fun isSearchClosed(): Boolean = field?.text.isNullOrEmpty()

    fun closeSearch() {
        field?.let {
            it.setText("")
            keyboardController.hideKeyboard(it)
        }
    }
}
