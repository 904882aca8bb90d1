/*
 * Shows the poll popup in a bottom sheet and adapts its views to the MVI controller. ViewImpl
 * turns clicks, scrolls and web page events into UiEvents, and applies the controller's Commands
 * to the web view, progress and error views. Injection happens in onAttach through the parent
 * NewGalleryFragment, so the dialog has to be shown as a child of that fragment. The view is bound
 * to the controller in onViewCreated and unbound in onDestroyView, which is also where the
 * gallery's frozen flag is set and cleared.
 */
package mobi.garlavel.gallery_new.poll_popup.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.poll_popup.ui.controller.PollPopupController
import mobi.garlavel.gallery_new.poll_popup.ui.view.PollPopupView
import mobi.garlavel.gallery_new.poll_popup.ui.view.PollPopupView.Command
import mobi.garlavel.gallery_new.poll_popup.ui.view.PollPopupView.UiEvent
import mobi.garlavel.rest.retrofit.Authenticator

/**
 * The poll popup of a new gallery (a child of its [NewGalleryFragment], injected from the gallery's
 * graph): the poll page in a web view, asked for with the app's authorization; the gallery's page
 * is frozen while it shows. A sheet dragged while the page is scrolled down scrolls the page.
 */
class PollPopupDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var controller: PollPopupController

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var galleryItemStateController: GalleryItemStateController

    /**
     * requireParentFragment throws if the dialog has no parent fragment, and the cast fails if
     * that parent is not a NewGalleryFragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireParentFragment() as NewGalleryFragment).injectChild(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_poll_popup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set here and cleared in onDestroyView, so the gallery stays frozen exactly
        // while this view exists.
        galleryItemStateController.setFrozen(true)
        controller.onViewCreated(ViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    override fun onDestroyView() {
        // The controller is unbound before the gallery is unfrozen and before super tears the view
        // down.
        controller.onDestroyView()
        galleryItemStateController.setFrozen(false)
        super.onDestroyView()
    }

    /**
     * A new instance is made for each created view. It reaches into the enclosing fragment's
     * dialog, controller and authenticator.
     */
    private inner class ViewImpl(private val root: View) : BaseMviView<Unit, UiEvent>(), PollPopupView {

        private val webView: WebView = root.findViewById(R.id.pollWebView)
        private val progress: View = root.findViewById(R.id.pollProgress)
        private val error: View = root.findViewById(R.id.pollError)

        init {
            setupWebView()
            root.findViewById<View>(R.id.pollTryAgain).setOnClickListener { dispatch(UiEvent.RetryClicked) }
            root.findViewById<View>(R.id.pollClose).setOnClickListener { dispatch(UiEvent.CloseClicked) }
            (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Forcing STATE_EXPANDED on STATE_DRAGGING cancels the sheet's own drag. The
                    // decision uses the controller's last known scroll state, not a fresh reading
                    // of the web view.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && controller.isWebViewScrolledByY()) {
                        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                // Slide offsets are not used.
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun setupWebView() {
            // JavaScript is switched on for the poll page.
            webView.settings.javaScriptEnabled = true
            // Every scroll change is sent, including a return to zero, which the store maps to the
            // default-position label.
            webView.setOnScrollChangeListener { _, _, scrollY, _, _ -> dispatch(UiEvent.WebViewScrolled(scrollY)) }
            webView.webViewClient = object : WebViewClient() {
                // Reset on every page start, so a retry after an error can report success.
                private var failed = false

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    failed = false
                    dispatch(UiEvent.PageStarted)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only a failure of the main document marks the page as failed; errors in
                    // images, scripts and other subresources do not.
                    if (request.isForMainFrame) {
                        failed = true
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    // onPageFinished fires after failed loads too, so the flag set in
                    // onReceivedError decides the reported result.
                    dispatch(UiEvent.PageFinished(!failed))
                }
            }
        }

        /**
         * A load carries the Authorization header, read from the authenticator at the moment the
         * command arrives.
         */
        override fun handleCommand(command: Command) {
            when (command) {
                is Command.LoadByUrl -> webView.loadUrl(command.url, mapOf(AUTHORIZATION to authenticator.getAuthenticator()))
                Command.ShowSuccessState -> webView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the web view's layout space while it is hidden.
                Command.HideSuccessState -> webView.visibility = View.INVISIBLE
                Command.ShowErrorState -> error.visibility = View.VISIBLE
                Command.HideErrorState -> error.visibility = View.GONE
                Command.ShowProgress -> progress.visibility = View.VISIBLE
                Command.HideProgress -> progress.visibility = View.GONE
                // dismissAllowingStateLoss lets the popup close even after the fragment's state
                // has been saved.
                Command.Exit -> dismissAllowingStateLoss()
                // Once destroyed, the web view cannot be used again.
                Command.DestroyWebView -> webView.destroy()
            }
        }
    }

    companion object {
        const val TAG = "PollPopupDialogFragment"
        private const val AUTHORIZATION = "Authorization"
    }
}
