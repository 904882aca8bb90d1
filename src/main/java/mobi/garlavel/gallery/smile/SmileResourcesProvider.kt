package mobi.garlavel.gallery.smile

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The resources of the smile and unsmile buttons: the overlay animations played when the user
 * smiles or unsmiles a content, or takes the mark back.
 */
class SmileResourcesProvider @Inject constructor(
    private val resources: Resources,
    experimentsHelper: GarlaVelAppExperimentsHelper
) {

    @RawRes
    fun smileAnimationRes(): Int = R.raw.smile

    @RawRes
    fun unsmileAnimationRes(): Int = R.raw.unsmile

    @RawRes
    fun smileResetAnimationRes(): Int = R.raw.smile_reset

    @RawRes
    fun unsmileResetAnimationRes(): Int = R.raw.unsmile_reset

    @RawRes
    fun askToSmileAnimationRes(): Int = R.raw.ask_to_smile

    @DrawableRes
    fun smileActiveDrawableRes(): Int = R.drawable.gallery_smile_active

    @DrawableRes
    fun smileInactiveDrawableRes(): Int = R.drawable.gallery_smile_inactive

    @DrawableRes
    fun unsmileActiveDrawableRes(): Int = R.drawable.gallery_unsmile_active

    @DrawableRes
    fun unsmileInactiveDrawableRes(): Int = R.drawable.gallery_unsmile_inactive

    @ColorRes
    fun smileActiveTextColor(): Int = R.color.gallery_smile_text_active

    @ColorRes
    fun smileInactiveTextColor(): Int = R.color.gallery_smile_text_inactive

    /** The smile icon's top margin in the bottom panel, in pixels. */
    fun getTopMargin(): Int = resources.getDimensionPixelSize(R.dimen.gallery_smile_top_margin)
}
