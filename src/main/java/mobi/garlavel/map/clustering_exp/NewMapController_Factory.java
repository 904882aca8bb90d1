/*
 * Builds NewMapController objects from a provider of GeoCriterion; create stores the provider, and
 * each get resolves a GeoCriterion and hands it to the constructor via newInstance.
 */
package mobi.garlavel.map.clustering_exp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;

@DaggerGenerated
public final class NewMapController_Factory implements Factory<NewMapController> {
  private final Provider<GeoCriterion> geoCriterionProvider;

  public NewMapController_Factory(Provider<GeoCriterion> geoCriterionProvider) {
    this.geoCriterionProvider = geoCriterionProvider;
  }

  @Override
  public NewMapController get() {
    // Resolving at get time rather than in the constructor defers the GeoCriterion lookup until a
    // controller is actually requested.
    return newInstance(geoCriterionProvider.get());
  }

  public static NewMapController_Factory create(Provider<GeoCriterion> geoCriterionProvider) {
    return new NewMapController_Factory(geoCriterionProvider);
  }

  public static NewMapController newInstance(GeoCriterion geoCriterion) {
    return new NewMapController(geoCriterion);
  }
}
