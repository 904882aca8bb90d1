/*
 * Builds BoostMemeIntentFiller objects for Dagger from a Gson provider and a
 * GeneralContentIntentFiller provider. Each get() pulls a fresh value from both providers and
 * passes them to the constructor, so whether those dependencies are shared depends on how the
 * providers are scoped.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BoostMemeIntentFiller_Factory implements Factory<BoostMemeIntentFiller> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider;

  public BoostMemeIntentFiller_Factory(Provider<Gson> gsonProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider) {
    this.gsonProvider = gsonProvider;
    this.generalContentIntentFillerProvider = generalContentIntentFillerProvider;
  }

  @Override
  public BoostMemeIntentFiller get() {
    // Providers are read left to right, Gson first, matching the constructor's parameter order. No
    // result is cached, so two calls yield two separate fillers.
    return newInstance(gsonProvider.get(), generalContentIntentFillerProvider.get());
  }

  public static BoostMemeIntentFiller_Factory create(Provider<Gson> gsonProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider) {
    return new BoostMemeIntentFiller_Factory(gsonProvider, generalContentIntentFillerProvider);
  }

  public static BoostMemeIntentFiller newInstance(Gson gson,
      GeneralContentIntentFiller generalContentIntentFiller) {
    return new BoostMemeIntentFiller(gson, generalContentIntentFiller);
  }
}
