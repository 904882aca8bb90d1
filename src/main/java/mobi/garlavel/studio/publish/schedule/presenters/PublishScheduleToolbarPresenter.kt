/*
 * Wires the toolbar's save to the shared schedule, whose save returns the schedule as the screen's
 * result and closes the screen. This presenter registers no listener, so detach only unbinds the
 * holder.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsToolbarViewHolder

/** The toolbar's save: the schedule set goes back to the publish screen. */
class PublishScheduleToolbarPresenter(private val settings: PublishScheduleSettingsPresenter) : Presenter {

    private var holder: PublishScheduleSettingsToolbarViewHolder? = null

    override fun attach(view: View, args: Bundle) {
        holder = PublishScheduleSettingsToolbarViewHolder(view).also {
            it.setSaveCallback { settings.save() }
        }
    }

    override fun detach() {
        holder?.unbind()
        holder = null
    }
}
