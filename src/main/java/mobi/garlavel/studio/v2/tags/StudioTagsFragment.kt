package mobi.garlavel.studio.v2.tags

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.garlavel.imort.taggroup.TagViewGroup
import component.DaggerStudioTagsComponent
import di.StudioComponentProvider
import javax.inject.Inject
import mobi.garlavel.R
import navigation.RootNavigationController
import presenter.StudioPublishTagsPresenter
import toolbar.ToolbarBinder
import toolbar.toolbarConfig

class StudioTagsFragment : Fragment(R.layout.fragment_studio_tags) {

    private var doneView: View? = null
    private var toolbar: Toolbar? = null
    private var tagsView: TagViewGroup? = null

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both fields are set before any lifecycle work.
        // The casts throw unless the host activity implements StudioComponentProvider and extends
        // AppCompatActivity.
        DaggerStudioTagsComponent.factory()
            .create(
                (requireActivity() as StudioComponentProvider).getStudioComponent(),
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the presenter is disposed and the view references are
        // dropped here; onViewCreated sets them again.
        studioPublishTagsPresenter.dispose()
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
        toolbar!!.setNavigationOnClickListener { rootNavigationController.goBack() }
        // Focus and the keyboard are cleared before the tags are read, and the result is set
        // before navigating back.
        doneView!!.setOnClickListener {
            hideKeyboard(view)
            tagsView?.clearFocus()
            tagsView?.hideInputMethod()
            rootNavigationController.finishWithResult(RESULT_OK, tagsView!!.tags)
            rootNavigationController.goBack()
        }
        ToolbarBinder.default()
            .withConfig(toolbarConfig(showTitle = true))
            .bind(toolbar!!)
        // Tags arrive under the publish screen's key and reach the presenter under
        // CONTENT_TAGS_KEY; a missing list becomes an empty one.
        val tags = requireArguments()
            .getStringArrayList("mobi.garlavel.studio.v2.publish.StudioPublishFragment.CONTENT_TAGS_KEY")
            ?: ArrayList()
        studioPublishTagsPresenter.initialize(view, bundleOf(CONTENT_TAGS_KEY to tags))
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
