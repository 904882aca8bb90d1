package mobi.garlavel.fragment.bottomsheet

/**
 * What the content of a bottom sheet may ask of the sheet.
 */
class BaseBottomSheetInteractions(private val presenter: BaseBottomSheetPresenter) {

    /**
     * Slides the sheet down; once collapsed it is dismissed.
     */
    fun dismiss() {
        presenter.collapse()
    }
}
