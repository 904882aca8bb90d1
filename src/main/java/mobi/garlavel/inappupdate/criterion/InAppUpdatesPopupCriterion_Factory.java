/*
 * Builds an InAppUpdatesPopupCriterion from the in-app updates store, prefs, the in-app review
 * criterion, the geo permission popup manager and the geo criterion. get() resolves four of these
 * immediately but wraps the store Provider in DoubleCheck.lazy, so the store is created only when
 * the criterion first calls get() on it and is reused by that criterion afterward. newInstance is
 * where the constructor is called; create and the constructor take the Providers in the same order
 * that newInstance takes the values.
 */
package mobi.garlavel.inappupdate.criterion;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.review.InAppReviewCriterion;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InAppUpdatesPopupCriterion_Factory implements Factory<InAppUpdatesPopupCriterion> {
  // The one field this factory never resolves itself; it is only ever wrapped, so the store is not
  // built while the criterion is being built.
  private final Provider<InAppUpdatesStore> storeProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InAppReviewCriterion> inAppReviewCriterionProvider;

  private final Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  public InAppUpdatesPopupCriterion_Factory(Provider<InAppUpdatesStore> storeProvider,
      Provider<Prefs> prefsProvider, Provider<InAppReviewCriterion> inAppReviewCriterionProvider,
      Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider) {
    this.storeProvider = storeProvider;
    this.prefsProvider = prefsProvider;
    this.inAppReviewCriterionProvider = inAppReviewCriterionProvider;
    this.geoPermissionPopupManagerProvider = geoPermissionPopupManagerProvider;
    this.geoCriterionProvider = geoCriterionProvider;
  }

  @Override
  public InAppUpdatesPopupCriterion get() {
    // A new Lazy is made on each call, so the once-only caching holds per criterion, not across
    // criteria built from this factory.
    return newInstance(DoubleCheck.lazy(storeProvider), prefsProvider.get(), inAppReviewCriterionProvider.get(), geoPermissionPopupManagerProvider.get(), geoCriterionProvider.get());
  }

  public static InAppUpdatesPopupCriterion_Factory create(
      Provider<InAppUpdatesStore> storeProvider, Provider<Prefs> prefsProvider,
      Provider<InAppReviewCriterion> inAppReviewCriterionProvider,
      Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider) {
    return new InAppUpdatesPopupCriterion_Factory(storeProvider, prefsProvider, inAppReviewCriterionProvider, geoPermissionPopupManagerProvider, geoCriterionProvider);
  }

  // Takes the store as a Lazy, so a caller using this directly must supply its own wrapper; one
  // that creates a store on every get() would not give the once-only behaviour that get() gives.
  public static InAppUpdatesPopupCriterion newInstance(Lazy<InAppUpdatesStore> store,
      Prefs prefs, InAppReviewCriterion inAppReviewCriterion,
      GeoPermissionPopupManager geoPermissionPopupManager, GeoCriterion geoCriterion) {
    return new InAppUpdatesPopupCriterion(store, prefs, inAppReviewCriterion, geoPermissionPopupManager, geoCriterion);
  }
}
