/*
 * Wires the gallery-scoped extra-element pieces: a manager built over the gallery adapter
 * delegate, the frequency DAO and the viewed-elements ViewModel, and that ViewModel itself. The
 * gallery criterion decides, when the manager is provided, whether the frequency-based manager or
 * an empty one is built. The ViewedElementsViewModel is owned by the fragment, so each fragment
 * keeps its own instance when it is recreated.
 */
package mobi.garlavel.di.ab.elements

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.extras.os.WeakHandler
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.extraElements.EmptyExtraElementItemsManager
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.extraElements.criterions.ExtraElementsGalleryCriterion
import mobi.garlavel.extraElements.state.FrequencyExtraElementItemsManager
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider
import mobi.garlavel.orm.dao.FrequencyStateDao

@Module
public class GarlaVelElementsGalleryModule {

    @Provides
    @GalleryScope
    public fun provideExtraElementManager(
        extraElementsLoader: ExtraElementsProviderInterface,
        elementsViewModel: ViewedElementsViewModel,
        galleryAdapterItemsDelegate: AdapterItemDelegate,
        frequencyStateDao: FrequencyStateDao,
        trackingValueProvider: TrackingValueProvider,
        extraElementsGalleryCriterion: ExtraElementsGalleryCriterion,
        galleryStateSaveIdProvider: GalleryStateSaveIdProvider,
        elementFrequencyProvider: ElementFrequencyProvider
    ): ExtraElementItemsManagerInterface {
        // The criterion is read only once, when this scope provides the manager. A later change to
        // it does not swap the instance inside the same scope.
        return if (extraElementsGalleryCriterion.isGalleryHaveExtraElements) {
            // The save id is passed as a lambda, so the manager reads the provider's value at the
            // moment it needs it instead of a value captured now. The WeakHandler is bound to the
            // main looper, so anything posted through it runs on the UI thread.
            FrequencyExtraElementItemsManager(
                extraElementsLoader,
                elementsViewModel,
                galleryAdapterItemsDelegate,
                frequencyStateDao,
                trackingValueProvider,
                { galleryStateSaveIdProvider.saveId },
                WeakHandler(Looper.getMainLooper()),
                elementFrequencyProvider.firstLook,
                elementFrequencyProvider.secondLook,
                elementFrequencyProvider.rate
            )
        } else {
            // Used when the gallery has no extra elements. Callers still get a non-null object of
            // the same interface type.
            EmptyExtraElementItemsManager()
        }
    }

    @Provides
    @GalleryScope
    public fun provideViewedElementsViewModel(
        fragment: Fragment,
        viewedElementsRepository: ViewedElementsRepository
    ): ViewedElementsViewModel {
        // Scoped to the fragment rather than the activity, so separate fragments do not share
        // viewed state. The repository given here is used only when the ViewModel is first
        // created.
        return ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory { ViewedElementsViewModel(viewedElementsRepository) }
        )[ViewedElementsViewModel::class.java]
    }
}
