/*
 * Builds GalleryBottomPanelActions from a ContentBottomPanelActions provider and a
 * NativeAdItemBottomPanelActions provider. Both are resolved only when get() is called, and the
 * results are passed positionally to newInstance.
 */
package mobi.garlavel.gallery_new.bottom.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryBottomPanelActions_Factory implements Factory<GalleryBottomPanelActions> {
  private final Provider<ContentBottomPanelActions> contentActionsProvider;

  private final Provider<NativeAdItemBottomPanelActions> nativeAdItemActionsProvider;

  public GalleryBottomPanelActions_Factory(Provider<ContentBottomPanelActions> contentActionsProvider,
      Provider<NativeAdItemBottomPanelActions> nativeAdItemActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.nativeAdItemActionsProvider = nativeAdItemActionsProvider;
  }

  @Override
  public GalleryBottomPanelActions get() {
    // The content actions are resolved before the native ad actions. Each get() builds a new
    // GalleryBottomPanelActions and asks both providers again.
    return newInstance(contentActionsProvider.get(), nativeAdItemActionsProvider.get());
  }

  public static GalleryBottomPanelActions_Factory create(
      Provider<ContentBottomPanelActions> contentActionsProvider,
      Provider<NativeAdItemBottomPanelActions> nativeAdItemActionsProvider) {
    return new GalleryBottomPanelActions_Factory(contentActionsProvider, nativeAdItemActionsProvider);
  }

  /**
   * Direct construction path for callers that already hold both action objects, with no provider
   * involved.
   */
  public static GalleryBottomPanelActions newInstance(ContentBottomPanelActions contentActions,
      NativeAdItemBottomPanelActions nativeAdItemActions) {
    return new GalleryBottomPanelActions(contentActions, nativeAdItemActions);
  }
}
