package mobi.garlavel.studio.v2.editing.presenter.caption

import mobi.garlavel.arch.view.Presenter

/** The content shown under the caption being written, of its type. */
interface StudioCaptionContentPresenter : Presenter
