/*
 * Inflates the video caption layout into the shared caption stub and subscribes to nothing, so
 * caption mode changes leave this presenter untouched.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter

class StudioVideoCaptionPresenter @Inject constructor() : SimpleViewPresenter(), StudioCaptionContentPresenter {

    /**
     * The stub can be inflated only once per view.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val stub: ViewStub = view.findViewById(R.id.vsCaption)
        stub.layoutResource = R.layout.studio_video_caption
        stub.inflate()
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
    }
}
