/*
 * Builds the activity-scoped extra-element objects through AndroidX ViewModelProvider, keyed to
 * the FragmentActivity so they are kept across configuration changes. Dagger takes the
 * PayloadViewModel from providePayloadViewModel and hands it to the ExtraElementsProvider factory,
 * so the loader works on the same payload instance the activity holds.
 */
package mobi.garlavel.di.ab.elements

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.extraElements.ExtraElementsProvider
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion
import mobi.garlavel.gallery.items.elements.backend.PayloadProviders
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

@Module
public class GarlaVelElementsActivityModule {

    /**
     * Returns the provider under its interface type. The factory lambda runs only when the
     * activity's ViewModelStore has no ExtraElementsProvider yet, so for a retained instance the
     * arguments given on a later call are not used.
     */
    @Provides
    @ActivityScope
    public fun provideExtraElementLoader(
        activity: FragmentActivity,
        payloadViewModel: PayloadViewModel,
        extraElementCriterion: ExtraElementCriterion,
        elementsUISessionDataManager: ElementsUISessionDataManager,
        verticalFeedCriterion: VerticalFeedCriterion
    ): ExtraElementsProviderInterface {
        return ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory {
            ExtraElementsProvider(
                payloadViewModel,
                extraElementCriterion,
                elementsUISessionDataManager,
                verticalFeedCriterion
            )
        })[ExtraElementsProvider::class.java]
    }

    @Provides
    @ActivityScope
    public fun providePayloadViewModel(
        activity: FragmentActivity,
        payloadCriterion: PayloadCriterion,
        providers: PayloadProviders
    ): PayloadViewModel {
        val application = activity.applicationContext as Application
        // Uses SavedStateViewModelFactory rather than the base factory, so the ViewModel can be
        // built with saved-state support tied to the activity.
        return ViewModelProvider(activity, SavedStateViewModelFactory(application, activity))[PayloadViewModel::class.java].apply {
            // init runs on every call of this provider, including when ViewModelProvider hands
            // back a retained instance. PayloadViewModel therefore has to accept being initialised
            // again with the current providers and criterion.
            init(providers, payloadCriterion)
        }
    }
}
