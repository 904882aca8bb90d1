package mobi.garlavel.privacy.gdpr

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.Injector
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.privacy.gdpr.presenters.IabGdprButtonsPresenter
import mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter
import mobi.garlavel.privacy.gdpr.presenters.IabGdprPrivacyContentPresenter
import mobi.garlavel.privacy.gdpr.presenters.IabGdprToolbarPresenter
import mobi.garlavel.privacy.gdpr.utils.GdprBackPressedHandler

/**
 * The IAB TCF consent dialog where the GDPR applies: a notice with agree / don't agree / customise
 * (layer 0) and the purposes and vendors to choose one by one (layer 1). Its presenters share the
 * dialog's graph (the activity's graph's fragment graph) and the activity's [IabGdprViewModel].
 */
class IabGdprPrivacyDialogFragment : PrivacyDialogFragment() {

    @Inject
    lateinit var toolbarPresenter: IabGdprToolbarPresenter

    @Inject
    lateinit var buttonsPresenter: IabGdprButtonsPresenter

    @Inject
    lateinit var contentPresenter: IabGdprPrivacyContentPresenter

    @Inject
    lateinit var backPressedHandler: GdprBackPressedHandler

    @Inject
    lateinit var gvlPresenter: IabGdprGvlPresenter

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.dialog_privacy_gdpr

    override fun getPrivacyType(): PrivacyType = PrivacyType.GDPR

    /** The graph's fragment component, made by the activity graph's fragmentComponentFactory. */
    override fun inject(activityComponent: Any) {
        Injector.inject(Injector.createFragmentComponent(activityComponent, this), this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && backPressedHandler.handleBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = Bundle(arguments ?: Bundle.EMPTY).apply { putSerializable(IabGdprButtonsPresenter.TYPE_KEY, PrivacyType.GDPR) }
        toolbarPresenter.attach(view, args)
        contentPresenter.attach(view, args)
        buttonsPresenter.attach(view, args)
        // Last: the vendor list it hands on reaches the presenters above.
        gvlPresenter.attach(view, args)
    }

    override fun onDestroyView() {
        gvlPresenter.detach()
        buttonsPresenter.detach()
        contentPresenter.detach()
        toolbarPresenter.detach()
        super.onDestroyView()
    }

    companion object {

        /** The vendor list, when the privacy state already holds it, spares the dialog a load. */
        fun newInstance(gvl: GvlModel?): IabGdprPrivacyDialogFragment = IabGdprPrivacyDialogFragment().apply {
            arguments = bundleOf(IabGdprGvlPresenter.GVL_KEY to gvl)
        }
    }
}
