/*
 * Hosts the content-boost offer in a bottom sheet. newInstance puts the content ID into the
 * arguments. onAttach injects the presenter through a fragment component built from the host
 * activity's component. The presenter's work spans the sheet's view: it is attached with the view
 * and arguments once the view exists, and detached before the view is torn down. The presenter can
 * close the sheet only through the dismiss callback set here.
 */
package mobi.garlavel.inapp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * The content-boost sheet: the offer to boost one's own post, with the store's price, and the
 * purchase ([BoostContentDialogPresenter]).
 */
class BoostContentBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var presenter: BoostContentDialogPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host activity to be a GarlaVelActivity; any other host throws
        // ClassCastException.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_boost_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the sheet close even when a purchase result arrives after
        // the activity has saved its state.
        presenter.dismissCallback = { dismissAllowingStateLoss() }
        // Missing arguments become an empty bundle. The presenter then finds no content ID and
        // sets nothing up.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // The callback is cleared and the subscriptions are disposed before the view goes, so a
        // late purchase result neither dismisses the sheet nor touches destroyed views.
        presenter.dismissCallback = null
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.inapp.BoostContentBottomSheetDialog"
        const val ARG_CONTENT_ID = "mobi.garlavel.inapp.BoostContentBottomSheetDialog.CONTENT_ID"

        @JvmStatic
        fun newInstance(contentId: String) = BoostContentBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(ARG_CONTENT_ID, contentId) }
        }
    }
}
