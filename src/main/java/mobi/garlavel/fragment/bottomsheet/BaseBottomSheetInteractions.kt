package mobi.garlavel.fragment.bottomsheet

import javax.inject.Inject

/**
 * What the content of a bottom sheet may ask of the sheet.
 */
class BaseBottomSheetInteractions @Inject constructor(private val presenter: BaseBottomSheetPresenter) {

    /**
     * Slides the sheet down; once collapsed it is dismissed.
     */
    fun dismiss() {
        presenter.collapse()
    }
}
