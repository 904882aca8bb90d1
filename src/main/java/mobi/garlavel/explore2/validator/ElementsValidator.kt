package mobi.garlavel.explore2.validator

import mobi.garlavel.explore2.dto.Data

/**
 * A rule a compilation of the explore tabs must keep to be shown.
 */
interface ElementsValidator {
    fun validate(data: Data<*, *>): Boolean
}

/** A compilation has an id. */
class IdElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = !data.value.id.isNullOrBlank()
}

/** A compilation says what it holds. */
class TypeElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = !data.value.type.isNullOrBlank()
}

/** A compilation has a title to head its element. */
class TitleElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = data.value.title != null
}

/** A compilation has the link it is shared by. */
class ShareUrlElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = !data.value.shareUrl.isNullOrBlank()
}

/** A compilation holds something to show. */
class ContentFillElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean {
        val feed = (data.value.context as? mobi.garlavel.explore2.base.FeedProvider<*>)?.feed ?: return false
        return !feed.isEmpty
    }
}

/** A compilation says how to lay it out. */
class LayoutElementValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = !data.layout.isNullOrBlank()
}
