/*
 * Produces a NewAuthorHeaderTypeCriterion bound to the gallery fragment. create merely wraps the
 * fragment provider without resolving it, so no fragment is fetched until get runs. get then asks
 * the provider for its current fragment on each call and hands it to newInstance, which invokes
 * the constructor.
 */
package mobi.garlavel.gallery_new.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@DaggerGenerated
public final class NewAuthorHeaderTypeCriterion_Factory implements Factory<NewAuthorHeaderTypeCriterion> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewAuthorHeaderTypeCriterion_Factory(Provider<NewGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewAuthorHeaderTypeCriterion get() {
    return newInstance(fragmentProvider.get());
  }

  public static NewAuthorHeaderTypeCriterion_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {
    return new NewAuthorHeaderTypeCriterion_Factory(fragmentProvider);
  }

  public static NewAuthorHeaderTypeCriterion newInstance(NewGalleryFragment fragment) {
    return new NewAuthorHeaderTypeCriterion(fragment);
  }
}
