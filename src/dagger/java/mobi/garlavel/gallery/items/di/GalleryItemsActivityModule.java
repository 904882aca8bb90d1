/*
 * Supplies two activity-scoped objects by calling a new GarlaVelElementsActivityModule instance on
 * each call. The payload view model is built from the activity, its criterion and its providers.
 * The extra-elements provider then takes that view model as one of its inputs. Because both
 * methods carry @ActivityScope, Dagger builds each object at most once per activity graph, so the
 * provider is handed the activity's single view model.
 */
package mobi.garlavel.gallery.items.di;

import androidx.fragment.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;
import mobi.garlavel.di.ab.elements.GarlaVelElementsActivityModule;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion;
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion;
import mobi.garlavel.gallery.items.elements.backend.PayloadProviders;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * The extra elements of the activity: the first commit's GarlaVelElementsActivityModule provides
 * them (the Dagger step can't take that module itself, its checked-in loader factory being another
 * version's).
 */
@Module
public abstract class GalleryItemsActivityModule {

    @Provides
    @ActivityScope
    static PayloadViewModel payloadViewModel(FragmentActivity activity, PayloadCriterion payloadCriterion,
                                             PayloadProviders providers) {
        // The GarlaVelElementsActivityModule object lives only for this call. How often the call
        // runs is decided by @ActivityScope on this method, not by that object.
        return new GarlaVelElementsActivityModule().providePayloadViewModel(activity, payloadCriterion, providers);
    }

    @Provides
    @ActivityScope
    static ExtraElementsProviderInterface extraElementsProvider(FragmentActivity activity, PayloadViewModel payloadViewModel,
                                                                ExtraElementCriterion extraElementCriterion,
                                                                ElementsUISessionDataManager sessionDataManager,
                                                                VerticalFeedCriterion verticalFeedCriterion) {
        // The payloadViewModel argument is the scoped instance from the method above, so the
        // loader and any other consumer in this activity graph share one view model.
        return new GarlaVelElementsActivityModule().provideExtraElementLoader(activity, payloadViewModel, extraElementCriterion,
                sessionDataManager, verticalFeedCriterion);
    }
}
