/*
 * Inflates a fixed sheet layout and hands its view and arguments to the injected presenter, which
 * fills the content. The presenter calls back through dismissCallback to remove the fragment. The
 * presenter must be injected before onViewCreated, or the lateinit access throws.
 */
package mobi.garlavel.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R

/**
 * A sheet that slides up over the screen with the content layout of its arguments
 * (BaseBottomSheetPresenter.fillArgs) and removes itself once slid down.
 */
open class BaseBottomSheetFragment : Fragment() {

    @Inject
    lateinit var presenter: BaseBottomSheetPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_base_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set before attach and cleared before detach, so it lives only as long as
        // the view does.
        presenter.dismissCallback = { dismiss() }
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.dismissCallback = null
        presenter.detach()
        super.onDestroyView()
    }

    private fun dismiss() {
        if (isAdded) {
            // commitAllowingStateLoss lets the removal go through after the state is saved instead
            // of throwing. The isAdded check skips a second remove.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
