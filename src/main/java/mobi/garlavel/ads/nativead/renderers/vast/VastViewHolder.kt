/*
 * Holds nullable references to the views of an inflated ad layout, using ids taken from
 * VastResourcesModelBuilder. findViewById returns null for an id the layout lacks, so any field
 * can be null, and the renderers check or assert before use. The holder is built once per view by
 * the base renderer, stored in the view's tag and reused on later renders. A view whose class does
 * not match its field ends construction with an IllegalArgumentException.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.MediaLayout

class VastViewHolder {
    var nativeRootView: View? = null
    var headerView: TextView? = null
    var headerIconView: ImageView? = null
    var mainView: View? = null
    var mediaLayout: MediaLayout? = null
    var titleView: TextView? = null
    var textView: TextView? = null
    var iconImageView: ImageView? = null
    var ratingTextView: TextView? = null
    var sponsoredTextView: TextView? = null
    var callToActionView: TextView? = null
    var subtitleView: TextView? = null
    var overlayGroupView: Group? = null
    var overlayGroupBackgroundId: View? = null
    var overlayCta: TextView? = null
    var overlayHint: TextView? = null
    var privacyInformationIconImageView: ImageView? = null
    var reportIconView: ImageView? = null

    companion object {
        @Suppress("LongMethod")
        fun fromVastResources(view: View, vastBuilder: VastResourcesModelBuilder): VastViewHolder {
            val vastViewHolder: VastViewHolder
            // The try covers every lookup, so one mismatched view type aborts the whole holder
            // instead of leaving it partly filled.
            vastViewHolder = try {
                val holder = VastViewHolder()
                // mainView is the inflated view itself and is not looked up; the base renderer
                // makes it visible and passes it to the call-to-action and extras helpers.
                holder.mainView = view
                holder.titleView = view.findViewById(vastBuilder.titleId)
                holder.textView = view.findViewById(vastBuilder.textId)
                holder.callToActionView = view.findViewById(vastBuilder.callToActionId)
                holder.mediaLayout = view.findViewById(vastBuilder.mediaLayoutId)
                holder.iconImageView = view.findViewById(vastBuilder.iconImageId)
                holder.privacyInformationIconImageView =
                    view.findViewById(vastBuilder.privacyInformationIconImageId)
                // nativeRootView is looked up by id separately from mainView; the feed renderer
                // requires it to be present.
                holder.nativeRootView = view.findViewById(vastBuilder.nativeRootId)
                holder.headerView = view.findViewById(vastBuilder.headerId)
                holder.headerIconView = view.findViewById(vastBuilder.headerIconView)
                holder.subtitleView = view.findViewById(vastBuilder.subtitleId)
                holder.ratingTextView = view.findViewById(vastBuilder.ratingTextId)
                holder.sponsoredTextView = view.findViewById(vastBuilder.sponsoredTextId)
                holder.overlayGroupView = view.findViewById(vastBuilder.overlayGroupId)
                holder.overlayGroupBackgroundId = view.findViewById(vastBuilder.overlayBackgroundId)
                holder.overlayCta = view.findViewById(vastBuilder.overlayCtaId)
                holder.overlayHint = view.findViewById(vastBuilder.overlayHintId)
                holder.reportIconView = view.findViewById(vastBuilder.reportIconViewId)
                holder
            } catch (exception: ClassCastException) {
                // The original ClassCastException is kept as the cause, so the failing cast
                // remains visible in the stack trace.
                throw IllegalArgumentException("A view in the ad layout has an unexpected class", exception)
            }
            return vastViewHolder
        }
    }
}
