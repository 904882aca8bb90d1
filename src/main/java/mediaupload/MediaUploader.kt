package mediaupload

import javax.inject.Inject

/**
 * The fragment graph's media uploader, handed out by FragmentComponent.getMediaUploader to holders
 * of the graph that are no injection target. No code of this build reads it, so it has no members.
 */
class MediaUploader @Inject constructor()
