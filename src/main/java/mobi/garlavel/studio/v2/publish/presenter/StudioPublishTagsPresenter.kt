package mobi.garlavel.studio.v2.publish.presenter

import android.os.Bundle
import android.view.View
import co.garlavel.imort.taggroup.TagViewGroup
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.main.StudioFragmentCreator
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

/**
 * The tags of the content: written in place, or on the tags screen (the tags row's title opens
 * it with the tags so far; its done hands them back). They are kept while the screen is away.
 */
class StudioPublishTagsPresenter @Inject constructor(
    private val rootNavigationController: RootNavigationController,
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val tagsView = containerView.findViewById<TagViewGroup>(R.id.tvgTags)
        (studioPublishViewModel.get().tags ?: args.getStringArrayList(CONTENT_TAGS_KEY))?.let { tagsView.tags = it }
        containerView.findViewById<View>(R.id.tvTags)?.setOnClickListener {
            studioPublishViewModel.get().tags = tagsView.tags
            rootNavigationController.addResultListener(RESULT_TAGS) { result ->
                @Suppress("UNCHECKED_CAST")
                studioPublishViewModel.get().tags = ArrayList(result as List<String>)
            }
            rootNavigationController.navigateTo(
                StudioFragmentCreator.TAGS,
                Bundle().apply { putStringArrayList(PUBLISH_TAGS_KEY, tagsView.tags) }
            )
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<View>(R.id.tvTags)?.setOnClickListener(null)
    }

    companion object {
        /** The tags screen's result code (its done) and the key its tags come under. */
        const val RESULT_TAGS = 200
        const val PUBLISH_TAGS_KEY = "mobi.garlavel.studio.v2.publish.StudioPublishFragment.CONTENT_TAGS_KEY"
        private const val CONTENT_TAGS_KEY = "content_tags_key"
    }
}
