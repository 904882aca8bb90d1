package mobi.garlavel.studio.v2.editing.presenter

/** An editing mode (crop, caption) that a back press closes first. */
interface StudioEditingModePresenter {
    /** True when the press closed the mode. */
    fun back(): Boolean
}
