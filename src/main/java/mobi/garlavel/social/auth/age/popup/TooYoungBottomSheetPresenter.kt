/*
 * Runs a bottom sheet whose done and close controls remove the hosting fragment and whose terms
 * link asks the legal interactor to show the terms of service. When attached, it also rewrites the
 * description text so that the built-in age matches the minimum age passed in the arguments.
 * Attach must run before detach, because detach reads the view holder created in attach to clear
 * the listeners and unbind.
 */
package mobi.garlavel.social.auth.age.popup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.legal.LegalInfoInteractor

class TooYoungBottomSheetPresenter @Inject constructor(
    private val fragment: Fragment,
    private val legalInfoInteractor: LegalInfoInteractor
) : Presenter {

    /**
     * This is set only in attach, so calling detach first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: NewBaseControllerViewHolder

    /**
     * The done button and the close icon share this one listener, so both of them dismiss the
     * sheet.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        dismissDialog(view)
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = NewBaseControllerViewHolder(view)

        view.findViewById<Button>(R.id.tooYoungDone).setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.tooYoungClosePopup).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.tooYoungSeeTerms).setOnClickListener(::onSeeTermsClick)

        val termsText = view.findViewById<TextView>(R.id.tooYoungDescription).text
        // Bundle.getLong returns 0 when the key is absent, so the text would then show "0".
        val ageText = args.getLong("EXTRA_MIN_AGE").toString()

        // Puts the actual minimum age in place of the default one in the description
        view.findViewById<TextView>(R.id.tooYoungDescription).text =
            termsText.replace(Regex(DEFAULT_AGE), ageText)
    }

    override fun detach() {
        // Each listener is looked up again through the view held since attach, and each !! throws
        // if that view or the child is missing.
        viewHolder.containerView?.findViewById<Button>(R.id.tooYoungDone)!!.setOnClickListener(null)
        viewHolder.containerView?.findViewById<ImageView>(R.id.tooYoungClosePopup)!!
            .setOnClickListener(null)
        viewHolder.containerView?.findViewById<TextView>(R.id.tooYoungSeeTerms)!!
            .setOnClickListener(null)
        viewHolder.unbind()
    }

    private fun onSeeTermsClick(view: View) {
        showTermsScreen()
    }

    private fun dismissDialog(view: View) {
        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // where commit would throw IllegalStateException.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    private fun showTermsScreen() {
        legalInfoInteractor.showTos()
    }

    companion object {
        private const val DEFAULT_AGE = "18"
    }
}
