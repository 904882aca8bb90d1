/*
 * Gets the Global Vendor List for the GDPR dialog and passes it to the view model, showing a retry
 * row whenever a result carries no data. A load starts once on attach and again on each tap of the
 * retry icon. switchMap drops a load still running when a new one begins. A vendor list passed in
 * the arguments under GVL_KEY is reused on every attempt in place of a load.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.emoji.widget.EmojiTextView

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.RxResult

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlModel

@FragmentScope
class IabGdprGvlPresenter @Inject constructor(
    private val viewModel: IabGdprViewModel,
    private val privacyController: PrivacyController
) : SimpleViewPresenter() {

    /**
     * Loads the Global Vendor List.
     * Does not call if gvl model has already been passed in the arguments.
     */
    private fun resolveGvl(gvl: GvlModel?): Observable<RxResult<GvlModel>> =
            gvl?.let { Observable.just(RxResult(it)) } ?: privacyController.loadGvl()

    /**
     * With no data, the retry row shows and nothing reaches the view model. With data, the row
     * hides and receivedGvl gets the model.
     */
    private fun showGvlResult(result: RxResult<GvlModel>) {
        ViewUtils.setVisibility(
            arrayOf<View>(viewHolder.containerView.findViewById<LinearLayout>(R.id.llTryAgain)), !result.hasData()
        )
        if (result.hasData()) {
            viewModel.receivedGvl(result.data)
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {

        // null when the arguments carry no vendor list, which makes resolveGvl load through
        // privacyController.
        val gvl = args.getParcelable<GvlModel>(GVL_KEY)
        containerView.findViewById<LinearLayout>(R.id.llTryAgain).setBackgroundColor(
            context.getColor(R.color.deepBlue)
        )
        viewHolder.containerView.findViewById<EmojiTextView>(R.id.tvTryAgain).text =
            context.getString(R.string.privacy_gdpr_consent_no_gvl)

        // Observable.just(Unit) triggers the first load without a tap. Later taps re-run
        // resolveGvl with the same argument.
        addDisposable(Observable
            .merge(Observable.just(Unit), viewHolder.containerView.findViewById<ImageView>(R.id.ivTryAgain).clicks())
            .switchMap { resolveGvl(gvl) }
            .doOnNext { showGvlResult(it) }
            .subscribe()
        )
    }

    companion object {
        const val GVL_KEY = "mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter.GVL_KEY"
    }
}
