/*
 * Hosts a tag editing screen: dependencies are injected in onCreate, views are bound in
 * onViewCreated, and the incoming tags are handed to the presenter attached to the view. Done
 * sends the current tags back through the navigation controller and exits; the toolbar arrow exits
 * without a result.
 */
package mobi.garlavel.studio.v2.tags

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.garlavel.imort.taggroup.TagViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter

class StudioTagsFragment : Fragment(R.layout.fragment_studio_tags) {

    /**
     * View references are nullable and cleared in onDestroyView, because the fragment instance can
     * outlive its view.
     */
    private var doneView: View? = null
    private var toolbar: Toolbar? = null
    private var tagsView: TagViewGroup? = null

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Detach mirrors the attach in onViewCreated and comes before the view references are
        // dropped.
        studioPublishTagsPresenter.detach()
        toolbar = null
        doneView = null
        tagsView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        doneView = view.findViewById(R.id.tvDone)
        tagsView = view.findViewById(R.id.tvgTags)
        toolbar!!.setNavigationOnClickListener { rootNavigationController.exit() }
        doneView!!.setOnClickListener {
            // The keyboard is hidden and the tag input loses focus before the result is sent and
            // the screen exits.
            hideKeyboard(view)
            tagsView?.clearFocus()
            tagsView?.hideInputMethod()
            rootNavigationController.sendResult(RESULT_OK, tagsView!!.tags)
            rootNavigationController.exit()
        }
        // Tags arrive under the publish screen's key and default to an empty list when absent; the
        // presenter receives them under the local CONTENT_TAGS_KEY instead.
        val tags = requireArguments()
            .getStringArrayList("mobi.garlavel.studio.v2.publish.StudioPublishFragment.CONTENT_TAGS_KEY")
            ?: ArrayList()
        studioPublishTagsPresenter.attach(view, bundleOf(CONTENT_TAGS_KEY to tags))
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private const val CONTENT_TAGS_KEY = "content_tags_key"
        private const val RESULT_OK = 200
    }
}
