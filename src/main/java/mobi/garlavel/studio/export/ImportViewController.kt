/*
 * Runs the flow that imports content shared from an outside source. It makes sure the user is
 * signed in, resolves the launching intent into a page through the view model, and, once the view
 * model reports the source loaded, starts the first importer that accepts it, asking for any
 * missing runtime permissions first. onBind must run before restoreState or any other call,
 * because it creates the view holder and subscribes to activity results and to the source
 * LiveData; onUnbind undoes each of these. The saved waitingForResult flag marks an outstanding
 * auth or permission request so a recreated screen does not start the flow twice, and busy blocks
 * a new load while one is in progress.
 */
package mobi.garlavel.studio.export

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.BindView
import common.android.base.feedback.toast.MessageToaster
import common.lib.core.utils.bundle.BundleHelper
import lib.arch.controller.ViewController
import mobi.garlavel.R
import mobi.garlavel.app.AuthIntents
import mobi.garlavel.app.Logger2 as Logger
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.messenger.ui.common.BaseViewHolder
import mobi.garlavel.messenger.repository.models.Resource
import mobi.garlavel.messenger.repository.models.ResourceCategory
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.studio.export.importers.ImportersProvider
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel
import mobi.garlavel.studio.export.source.ParsersProvider

/**
 * Controller that manages 'import content from external source' flow.
 */
class ImportViewController(
    private val fragment: Fragment,
    private val parsersProvider: ParsersProvider,
    private val importersProvider: ImportersProvider,
    private val intentProvider: IntentProvider,
    private val activityResultManager: ActivityResultManager,
    private val externalSourceViewModel: ExternalSourceViewModel,
    private val externalSourceCriterion: ExternalSourceCriterion,
    private val authSessionManager: AuthSessionManager
) : ViewController {
    /**
     * Throws if the fragment is detached, so toasts, finishing, the auth intent and permission
     * checks all need an attached fragment.
     */
    private val hostActivity: Activity
        get() = fragment.activity!!

    /**
     * Assigned in onBind; setContent called before that throws because the holder is
     * uninitialized.
     */
    private lateinit var viewHolder: ViewHolder
    private var content: ImportPage? = null
    private var importer: Importer? = null
    /**
     * True while an auth or permission request is outstanding; saveState persists it so
     * restoreState after recreation neither relaunches auth nor reloads the source.
     */
    private var waitingForResult: Boolean = false
    /**
     * Set while the source LiveData reports LOADING and cleared on SUCCESS or ERROR;
     * loadExternalSource does nothing while it is set.
     */
    private var busy: Boolean = false

    //region Lifecycle
    override fun onBind(view: View) {
        viewHolder = ViewHolder(view)
        activityResultManager.addListener(activityResultListener)
        // observeForever is not tied to a lifecycle, so only the removeObserver call in onUnbind
        // stops these callbacks.
        externalSourceViewModel.sourceLiveData.observeForever(externalSourceObserver)
    }

    override fun onUnbind() {
        importer?.clear()
        activityResultManager.removeListener(activityResultListener)
        externalSourceViewModel.sourceLiveData.removeObserver(externalSourceObserver)
        externalSourceViewModel.reset()
        // Detaches the current page and empties the container while the holder is still bound,
        // before unbind below.
        setContent(null)
        viewHolder.unbind()
    }
    //endregion

    //region State
    fun saveState(bundle: Bundle) {
        bundle.putBoolean(SAVE_STATE_WAITING_FOR_RESULT_KEY, waitingForResult)
    }

    fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            waitingForResult = BundleHelper.getValue(
                bundle,
                SAVE_STATE_WAITING_FOR_RESULT_KEY,
                false
            )
        }

        // Not signed in and nothing pending: auth is launched and the source loads later from the
        // auth result. Signed in on a fresh start: the source loads now. Any other case only
        // rebuilds the page from a source the view model already holds, with no new import.
        if (!authSessionManager.isAuthorized && !waitingForResult) {
            waitingForResult = true
            launchAuth()
        } else if (!waitingForResult && bundle == null) {
            loadExternalSource()
        } else {
            if (externalSourceViewModel.hasSource()) {
                val content = externalSourceViewModel.createPage(
                    parsersProvider.parsers, intentProvider.intent
                )
                setContent(content)
            }
        }
    }
    //endregion

    //region Auth
    private fun launchAuth() {
        activityResultManager.startActivityForResult(
            AuthIntents.createAuthIntent(hostActivity), AUTH_REQUEST_CODE
        )
    }
    //endregion

    //region Import
    private fun loadExternalSource() {
        if (busy) {
            return
        }

        // Must come before importFromIntent so the parsers see the URL taken from the shared text.
        addUrlExtra(intentProvider.intent)
        val resolveResult = externalSourceViewModel.importFromIntent(parsersProvider.parsers, intentProvider.intent)
        // A null result and a result without a page both end the screen with the error toast.
        val page = resolveResult?.getPage()
        if (page == null) {
            showErrorAndFinish()
        } else {
            setContent(page)
        }
    }

    // Adds the shared url to the intent as an extra
    private fun addUrlExtra(intent: Intent) {
        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        // Only ACTION_SEND intents carrying text get the extra; any other intent passes through
        // unchanged.
        if (Intent.ACTION_SEND == intent.action && sharedText != null) {
            intent.putExtra(
                "mobi.garlavel.util.deeplink.parsers.ShareGarlaVelDeepLinkParser.EXTRA_URL",
                ShareUtils.extractUrl(sharedText)
            )
        }
    }

    fun startImport() {
        // Reached from the observer on SUCCESS and again after permissions are granted; with no
        // source it only logs.
        val externalSource = externalSourceViewModel.source
        if (externalSource == null) {
            Logger.logError("currentExternalSource == null", null)
            return
        }

        // An invalid source shows the error and finishes before any importer is chosen or any
        // permission is checked.
        try {
            validateSource(externalSource)
        } catch (e: IllegalArgumentException) {
            Logger.logError("externalSource is not valid", e)
            showErrorAndFinish()
            return
        }

        // Provider order decides the importer: the first whose accepts returns true is used, and
        // if none accepts, the screen ends with the error.
        val importer = importersProvider.importers.firstOrNull { importer -> importer.accepts(externalSource) }
        if (importer == null) {
            showErrorAndFinish()
            return
        }

        setImporter(importer)

        val missingPermissions = ArrayList<String>()

        // Collects every required permission not yet granted so that one request asks for all of
        // them; when none is missing, the import starts at once.
        for (permission in importer.requiredPermissions) {
            val checkResult = ContextCompat.checkSelfPermission(
                hostActivity,
                permission
            )
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission)
            }
        }

        if (missingPermissions.isEmpty()) {
            importer.importSource(externalSource)
        } else {
            // Set before the request so that a recreation during the system dialog restores
            // without reloading.
            waitingForResult = true
            fragment.requestPermissions(
                missingPermissions.toTypedArray(),
                PERMISSION_CODE
            )
        }
    }

    private fun markBusy() {
        busy = true
    }

    private fun clearBusy() {
        busy = false
    }

    /**
     * Clears busy before finishing so that a failed load does not leave later loads blocked.
     */
    private fun failAndFinish() {
        clearBusy()
        showErrorAndFinish()
    }

    private fun showErrorAndFinish() {
        MessageToaster.getInstance().show(hostActivity, R.string.studio_export_error)
        hostActivity.finish()
    }

    /**
     * Request codes other than PERMISSION_CODE are ignored.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_CODE -> {
                // No results: the request was cut off by one still pending (as the system answers a
                // second request), which is neither a grant nor a denial. The pending one answers.
                if (grantResults.isEmpty()) {
                    return
                }
                // If any permission was denied
                val hasDeniedPermission = grantResults.any { result ->
                    result != PackageManager.PERMISSION_GRANTED
                }

                if (hasDeniedPermission) {
                    // Can't work without permissions -> close activity
                    hostActivity.finish()
                } else {
                    // Reruns startImport from the start, so validation, importer choice and the
                    // permission check all happen again before the import.
                    if (externalSourceViewModel.hasSource()) {
                        startImport()
                    } else {
                        Logger.logError("currentExternalSource shouldn't be null here", null)
                    }
                }

                // Reset only after a grant or a denial; the empty-results return above leaves it
                // set.
                waitingForResult = false
                return
            }
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cleared first for every result, whatever its code.
        waitingForResult = false

        val externalSource = externalSourceViewModel.source

        if (externalSource != null) {
            // The importer accepting the current source sees each result first; if it returns
            // true, the result is consumed and the auth handling below is skipped.
            val importer = importersProvider.importers
                .find { importer -> importer.accepts(externalSource) }
            val result =
                importer != null && importer.onActivityResult(requestCode, resultCode, data)
            if (result) {
                return
            }
        }

        when (requestCode) {
            AUTH_REQUEST_CODE -> {
                // Signed in after auth: the source loads. Otherwise the screen closes without a
                // toast.
                if (authSessionManager.isAuthorized) {
                    loadExternalSource()
                } else {
                    hostActivity.finish()
                }
            }
        }
    }
    //endregion

    //region Page
    private fun setContent(content: ImportPage?) {
        // The field changes before the swap, so the old page is detached and its views removed
        // before the new layout is inflated.
        val oldContent = this.content
        this.content = content
        swapContent(oldContent, content)
    }

    private fun setImporter(newImporter: Importer) {
        importer?.clear()
        importer = newImporter
    }

    /**
     * Example: replacing page A with page B calls A.detachView, empties the container, inflates
     * B.layoutId into it when that id is nonzero, then calls B.attachView. A layoutId of 0 skips
     * inflation, so B attaches to an empty container; a null new page leaves the container empty.
     */
    private fun swapContent(oldContent: ImportPage?, newContent: ImportPage?) {
        if (oldContent != null) {
            oldContent.detachView()
            viewHolder.contentContainer.removeAllViews()
        }
        if (newContent != null) {
            val contentViewId = newContent.layoutId
            if (contentViewId != 0) {
                val inflater = LayoutInflater.from(viewHolder.context)
                inflater.inflate(contentViewId, viewHolder.contentContainer, true)
            }
            newContent.attachView(viewHolder.contentContainer)
        }
    }

    private fun validateSource(externalSource: ExternalSource) {
        // The exception lets the catch in startImport send an invalid source down the error path.
        if (!externalSourceCriterion.isValid(externalSource)) {
            throw IllegalArgumentException("externalSource is not valid: $externalSource")
        }
    }
    //endregion

    //region Internal
    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The single container that every page's layout is inflated into and attached to.
         */
        @BindView(R.id.contentContainer)
        lateinit var contentContainer: ViewGroup
    }

    /**
     * Added in onBind and removed in onUnbind; passes each forwarded result to
     * handleActivityResult.
     */
    private val activityResultListener = ActivityResultListener { requestCode: Int, resultCode: Int, data: Intent? ->
        handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * LOADING marks busy; SUCCESS clears busy and then starts the import; ERROR clears busy, shows
     * the error and finishes. Null values and other categories are ignored.
     */
    private val externalSourceObserver = object : Observer<Resource<ExternalSource>> {
        override fun onChanged(value: Resource<ExternalSource>?) {
            if (value == null) {
                return
            }
            when (value.category) {
                ResourceCategory.LOADING -> markBusy()
                ResourceCategory.SUCCESS -> {
                    clearBusy()
                    startImport()
                }
                ResourceCategory.ERROR -> failAndFinish()
                else -> Unit
            }
        }
    }

    /**
     * Supplies the intent that the parsers read and that addUrlExtra changes in place.
     */
    interface IntentProvider {
        val intent: Intent
    }
    //endregion

    companion object {
        /**
         * Codes that separate permission results from auth results; an importer returning true for
         * AUTH_REQUEST_CODE in onActivityResult would keep the auth handling from running.
         */
        private const val PERMISSION_CODE = 5938
        private const val AUTH_REQUEST_CODE = 5937

        // saveState keys
        private const val SAVE_STATE_WAITING_FOR_RESULT_KEY =
            "mobi.garlavel.studio.export.ImportViewController.WAITING_FOR_RESULT_SAVE_STATE"
    }
}
