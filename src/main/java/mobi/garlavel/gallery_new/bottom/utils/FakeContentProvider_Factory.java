/*
 * Builds FakeContentProvider for Dagger from an AdapterItemDelegate and a GalleryContentData, both
 * kept as providers. get resolves the pair and newInstance hands them to the constructor; create
 * is the static way to obtain the factory.
 */
package mobi.garlavel.gallery_new.bottom.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;

@DaggerGenerated
public final class FakeContentProvider_Factory implements Factory<FakeContentProvider> {
  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  /**
   * Nothing is resolved here; both providers are first read in get.
   */
  public FakeContentProvider_Factory(Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public FakeContentProvider get() {
    // Delegate first, content data second, matching the constructor; each call returns a fresh
    // FakeContentProvider.
    return newInstance(adapterItemDelegateProvider.get(), contentDataProvider.get());
  }

  public static FakeContentProvider_Factory create(
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new FakeContentProvider_Factory(adapterItemDelegateProvider, contentDataProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers.
   */
  public static FakeContentProvider newInstance(AdapterItemDelegate adapterItemDelegate,
      GalleryContentData contentData) {
    return new FakeContentProvider(adapterItemDelegate, contentData);
  }
}
