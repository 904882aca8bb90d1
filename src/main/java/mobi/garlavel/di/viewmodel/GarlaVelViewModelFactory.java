/*
 * Looks the requested class up in the injected map, falls back to a linear scan of the entries,
 * and throws when nothing matches.
 */
package mobi.garlavel.di.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates the view models that the graph binds by their class, or by a class they extend.
 */
public class GarlaVelViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    @Inject
    public GarlaVelViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        this.viewModels = viewModels;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> provider = viewModels.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : viewModels.entrySet()) {
                // isAssignableFrom on the key means the bound class extends or implements the
                // requested one: asking for BaseModel finds an entry keyed by DetailModel, where
                // DetailModel extends BaseModel. With several matches, the map's iteration order
                // picks the first.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
        // Each call invokes provider.get(); whether that yields a new instance depends on the
        // binding.
        return (T) provider.get();
    }
}
