package mobi.garlavel.gallery.items.di;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion;
import mobi.garlavel.gallery.items.elements.backend.PayloadProviders;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;

/**
 * The elements' payloads of the activity, as the first commit's GarlaVelElementsActivityModule
 * provides them (that module also provides the extra elements' loader, whose classes are not in).
 */
@Module
public abstract class GalleryItemsActivityModule {

    @Provides
    @ActivityScope
    static PayloadViewModel payloadViewModel(FragmentActivity activity, PayloadCriterion payloadCriterion,
                                             PayloadProviders providers) {
        Application application = (Application) activity.getApplicationContext();
        PayloadViewModel viewModel = new ViewModelProvider(activity, new SavedStateViewModelFactory(application, activity))
                .get(PayloadViewModel.class);
        viewModel.init(providers, payloadCriterion);
        return viewModel;
    }
}
