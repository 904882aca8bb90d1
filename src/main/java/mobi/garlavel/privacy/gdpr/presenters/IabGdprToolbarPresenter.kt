/*
 * Drives the GDPR dialog's toolbar from a view model. attach builds a view holder and switches the
 * toolbar's title and back icon whenever the dialog type stream emits. It also turns each
 * navigation click into a GVL load, and the result goes back to the view model as notification
 * data followed by moveTo(0). detach must follow attach: it drops every subscription and releases
 * the holder, and getViewHolder then throws until the next attach.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import co.`milavia`.bricks.extras.utils.TintUtils
import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.appcompat.navigationClicks

import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData

@FragmentScope
class IabGdprToolbarPresenter @Inject constructor(
    private val viewModel: IabGdprViewModel
) : Presenter {
    /**
     * Non-null only between attach and detach.
     */
    private var viewHolder: ToolbarViewHolder? = null
    private val disposables = CompositeDisposable()

    /**
     * 0 selects the first layer; any other value, including null, selects the second.
     */
    private fun onDialogTypeChanged(integer: Int?) {
        if (integer == 0) getViewHolder().showFirstLayer()
        else getViewHolder().showSecondLayer()
    }

    private fun loadGvl(unit: Unit): ObservableSource<GvlModel> {
        return viewModel.getGvl()
    }

    private fun onGvlLoaded(gvlModel: GvlModel) {
        viewModel.setNotifications(GvlNotificationData.of(gvlModel))
        viewModel.moveTo(0)
    }

    /**
     * Throws IllegalArgumentException when called before attach or after detach.
     */
    private fun getViewHolder(): ToolbarViewHolder = requireNotNull(viewHolder)
    override fun attach(view: View, args: Bundle) {
        viewHolder = ToolbarViewHolder(view)

        viewModel.dialogTypeObservable
            .subscribe {
                onDialogTypeChanged(it)
            }
            .addToDisposable(disposables)

        // switchMap cancels a load still in flight when another click arrives, so only the latest
        // click's GVL reaches onGvlLoaded.
        getViewHolder().toolbarGdpr!!
            .navigationClicks()
            .switchMap(this::loadGvl)
            .subscribe(this::onGvlLoaded)
            .addToDisposable(disposables)
    }

    override fun detach() {
        // clear, unlike dispose, leaves the composite usable, so a later attach can add new
        // subscriptions to it.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
    }

    private class ToolbarViewHolder(view: View) :
        NewBaseControllerViewHolder(view) {

        /**
         * Looked up once, on first access, so containerView must be non-null by then.
         */
        val toolbarGdpr: Toolbar? by lazy { containerView!!.findViewById(R.id.toolbarGdpr) }

        /**
         * Each title and the tinted icon is resolved on first access and then reused for the rest
         * of the holder's life.
         */
        private val firstTitle: String by lazy(FirstLayerTitleProvider())
        private val secondTitle: String by lazy(SecondLayerTitleProvider())
        private val navigationIcon: Drawable by lazy(NavigationIconProvider())

        private inner class FirstLayerTitleProvider : () -> String {
            override fun invoke(): String {
                return context.getString(R.string.privacy_gdpr_toolbar_first_layer_title_text)
            }
        }

        private inner class SecondLayerTitleProvider : () -> String {
            override fun invoke(): String {
                return context.getString(R.string.privacy_gdpr_toolbar_second_layer_title_text)
            }
        }

        private inner class NavigationIconProvider : () -> Drawable {
            override fun invoke(): Drawable {
                return TintUtils.getTintedDrawableFromResources(context, R.drawable.arrow_back, R.color.white_60)
            }
        }

        fun showFirstLayer() {
            toolbarGdpr!!.title = firstTitle
            // The first layer shows no back arrow, so there is nothing to click until the second
            // layer is shown.
            toolbarGdpr!!.navigationIcon = null
        }

        fun showSecondLayer() {
            toolbarGdpr!!.title = secondTitle
            toolbarGdpr!!.navigationIcon = navigationIcon
            // Result is not used
            toolbarGdpr!!.navigationIcon
        }

        override fun unbind() {
            // Takes the drawable off the toolbar before the base class unbinds.
            toolbarGdpr!!.navigationIcon = null
            super.unbind()
        }
    }
}
