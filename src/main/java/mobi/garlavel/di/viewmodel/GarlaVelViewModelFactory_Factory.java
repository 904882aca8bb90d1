package mobi.garlavel.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class GarlaVelViewModelFactory_Factory implements Factory<GarlaVelViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public GarlaVelViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public GarlaVelViewModelFactory get() {
    // The map is fetched on every get(), and each call builds a new GarlaVelViewModelFactory. The
    // map holds providers, not view models, and this factory never calls them.
    return newInstance(viewModelsProvider.get());
  }

  public static GarlaVelViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new GarlaVelViewModelFactory_Factory(viewModelsProvider);
  }

  public static GarlaVelViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new GarlaVelViewModelFactory(viewModels);
  }
}
