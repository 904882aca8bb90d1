/*
 * Runs the caption mode over the shared StudioCaptionViewModel: its mode flag opens and closes the
 * editor panel, and currentCaption holds the caption applied. The content presenter is attached
 * and detached with this one, and hears each done, back, pause and resume. A caption already in
 * the view model wins over the one in the arguments, so a recreated screen keeps the caption last
 * applied.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import co.milavia.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel

/**
 * The caption mode: the text is written over the content (of its type, [StudioCaptionContentPresenter]),
 * above or below it; done puts it on the content, an empty text takes it off.
 */
class StudioCaptionPresenter @Inject constructor(
    private val studioCaptionContentPresenter: StudioCaptionContentPresenter,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>
) : SimpleViewPresenter(), StudioEditingModePresenter {

    /**
     * The side a new caption goes on; TOP until a held caption's own side or a tap changes it.
     */
    private var direction = StudioCaptionDirection.TOP

    private val viewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        studioCaptionContentPresenter.attach(containerView, args)
        if (viewModel.currentCaption == null) {
            viewModel.currentCaption = args.get("caption") as StudioCaption?
        }
        viewModel.currentCaption?.let { direction = it.direction }
        showCaption(viewModel.currentCaption)
        // The subject replays its current flag on subscribe, so the panel's visibility is set at
        // attach; on opening, the field is refilled with the applied caption's text, or cleared
        // when there is none.
        addDisposable(viewModel.captionModeChanges.distinctUntilChanged().subscribe { inCaptionMode ->
            ViewUtils.setViewVisibility(containerView.findViewById<View>(R.id.clCaptionRoot), inCaptionMode)
            if (inCaptionMode) {
                containerView.findViewById<EditText>(R.id.etCaption).setText(viewModel.currentCaption?.text)
            }
        })
        addDisposable(containerView.findViewById<ImageView>(R.id.ivCaptionDirection).clicks().subscribe {
            // A tap only flips the side kept for the next done; the caption shown stays as it is
            // until then.
            direction = if (direction == StudioCaptionDirection.TOP) StudioCaptionDirection.BOTTOM else StudioCaptionDirection.TOP
        })
        addDisposable(containerView.findViewById<ImageView>(R.id.ivCaptionDone).clicks().subscribe {
            // Text is trimmed, so blank input such as three spaces counts as empty and removes the
            // caption; the content presenter then gets cancel instead of caption.
            val text = containerView.findViewById<EditText>(R.id.etCaption).text.toString().trim()
            viewModel.currentCaption = if (text.isEmpty()) null else StudioCaption(text, direction)
            showCaption(viewModel.currentCaption)
            viewModel.currentCaption?.let(studioCaptionContentPresenter::caption) ?: studioCaptionContentPresenter.cancel()
            viewModel.isInCaptionMode = false
        })
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        studioCaptionContentPresenter.detach()
    }

    override fun back(): Boolean {
        // False leaves the press to the next handler; true means the press closed caption mode,
        // keeping the caption last applied.
        if (!viewModel.isInCaptionMode) return false
        studioCaptionContentPresenter.cancel()
        viewModel.isInCaptionMode = false
        return true
    }

    fun pause() {
        studioCaptionContentPresenter.pause()
    }

    fun resume() {
        studioCaptionContentPresenter.resume()
    }

    private fun showCaption(caption: StudioCaption?) {
        val top = viewHolder.containerView.findViewById<TextView>(R.id.tvTopCaption)
        val bottom = viewHolder.containerView.findViewById<TextView>(R.id.tvBottomCaption)
        top.text = caption?.text
        bottom.text = caption?.text
        // Both views get the text but at most one shows; a null caption hides both, since null
        // equals neither side.
        ViewUtils.setViewVisibility(top, caption?.direction == StudioCaptionDirection.TOP)
        ViewUtils.setViewVisibility(bottom, caption?.direction == StudioCaptionDirection.BOTTOM)
    }
}
