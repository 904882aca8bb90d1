/*
 * Gallery-scoped Dagger bindings that build the new feed's extra-element manager and the
 * viewed-elements view model it uses. provideExtraElementManager checks the criterion first and
 * returns an empty manager when the gallery has no extra elements. Only otherwise does it resolve
 * its Lazy dependencies, read the frequency settings and build a
 * NewFrequencyExtraElementItemsManager. The view model comes from ViewModelProvider on the
 * fragment, so the fragment's ViewModelStore keeps it.
 */
package mobi.garlavel.di.module

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.extras.os.WeakHandler
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.ab.elements.ElementFrequencyProvider
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.extraElements.EmptyExtraElementItemsManager
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.extraElements.criterions.ExtraElementsNewGalleryCriterion
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel
import mobi.garlavel.gallery_new.extraElements.state.NewFrequencyExtraElementItemsManager
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider
import mobi.garlavel.orm.dao.FrequencyStateDao

/**
 * The new feeds' extra elements (GarlaVelElementsGalleryModule's twin for the new pager): the
 * elements by their frequency when the feed has them, saved under the new pager's save id.
 */
@Module
class GarlaVelElementsNewGalleryModule {

    @Provides
    @GalleryScope
    fun provideExtraElementManager(
        extraElementsProvider: Lazy<ExtraElementsProviderInterface>,
        viewedElementsViewModel: Lazy<ViewedElementsViewModel>,
        adapterItemDelegate: Lazy<AdapterItemDelegate>,
        frequencyStateDao: Lazy<FrequencyStateDao>,
        trackingValueProvider: Lazy<TrackingValueProvider>,
        criterion: ExtraElementsNewGalleryCriterion,
        stateSaveIdProvider: Lazy<NewGalleryStateSaveIdProvider>,
        featuresHelper: GarlaVelAppFeaturesHelper
    ): ExtraElementItemsManagerInterface {
        // This early return leaves every Lazy unresolved, so the DAO, view model and adapter
        // delegate are not created for galleries without extra elements.
        if (!criterion.isGalleryHaveExtraElements) {
            return EmptyExtraElementItemsManager()
        }
        // A new ElementFrequencyProvider is made per provision, and its firstLook, secondLook and
        // rate values are read once here as constructor arguments.
        val frequency = ElementFrequencyProvider(featuresHelper)
        // The save id is passed as a lambda, so NewGalleryStateSaveIdProvider is resolved and read
        // only when the manager asks for it; WeakHandler on the main looper gives the manager a
        // main-thread handler.
        return NewFrequencyExtraElementItemsManager(
            extraElementsProvider.get(),
            viewedElementsViewModel.get(),
            adapterItemDelegate.get(),
            frequencyStateDao.get(),
            trackingValueProvider.get(),
            { stateSaveIdProvider.get().saveId },
            WeakHandler(Looper.getMainLooper()),
            frequency.firstLook,
            frequency.secondLook,
            frequency.rate
        )
    }

    @Provides
    @GalleryScope
    fun provideViewedElementsViewModel(
        fragment: Fragment,
        repository: ViewedElementsRepository
    ): ViewedElementsViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory { ViewedElementsViewModel(repository) }
        )[ViewedElementsViewModel::class.java]
}
