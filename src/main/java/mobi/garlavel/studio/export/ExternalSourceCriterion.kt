package mobi.garlavel.studio.export

import mobi.garlavel.rest.content.ExternalSource
import javax.inject.Inject

/**
 * Whether an external source the import read can be imported: it has a picture or a video to take.
 */
class ExternalSourceCriterion @Inject constructor() {

    fun isValid(externalSource: ExternalSource): Boolean =
        !externalSource.imageUrl.isNullOrEmpty() || !externalSource.videoUrl.isNullOrEmpty()
}
