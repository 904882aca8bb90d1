/*
 * Binds the publish screen's subscribers-only switch to the shared view model: attach shows the
 * stored choice and writes each toggle back, and detach stops the writing.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

/** Whether the content is shown to the author's subscribers only. */
class StudioPublishSubscribersOnlyPresenter @Inject constructor(
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val switch = containerView.findViewById<SwitchCompat>(R.id.swSubscribersOnly)
        // A choice that is still null, because nothing was chosen yet, shows as off.
        switch.isChecked = studioPublishViewModel.get().isForSubscribersOnly ?: false
        // The listener is set only after isChecked, so showing the stored value does not write it
        // back to the view model.
        switch.setOnCheckedChangeListener { _, checked -> studioPublishViewModel.get().isForSubscribersOnly = checked }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<SwitchCompat>(R.id.swSubscribersOnly).setOnCheckedChangeListener(null)
    }
}
