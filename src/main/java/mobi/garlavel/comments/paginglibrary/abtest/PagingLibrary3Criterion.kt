package mobi.garlavel.comments.paginglibrary.abtest

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * The comments panel is the paging library one in group B of the experiment.
 */
class PagingLibrary3Criterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    fun isPagingLibraryInCommentsEnabled(): Boolean = appExperimentsHelper.pagingLibrary3InComments.isVariantB()
}
