/*
 * Supplies SocialShareActionsProvider from an image decorator, a SocialShareActionFilter and a
 * sharing popup criterion. get reads the three providers on each call, decorator first, and
 * forwards them to newInstance, which calls the constructor in the same order. The filter's own
 * factory needs a Context and two criteria. One get here can therefore resolve several layers of
 * dependencies before this object exists.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.actions.utils.SocialActionsImageDecorator;

@DaggerGenerated
public final class SocialShareActionsProvider_Factory implements Factory<SocialShareActionsProvider> {
  private final Provider<SocialActionsImageDecorator> socialActionsImageDecoratorProvider;

  /**
   * The filter is requested on every get. Whether a new SocialShareActionsProvider shares a filter
   * with earlier ones depends on how this provider is bound.
   */
  private final Provider<SocialShareActionFilter> socialShareActionFilterProvider;

  /**
   * When the filter comes from its factory in this package, the criterion is requested there as
   * well as here, so one get may ask for it twice.
   */
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  public SocialShareActionsProvider_Factory(
      Provider<SocialActionsImageDecorator> socialActionsImageDecoratorProvider,
      Provider<SocialShareActionFilter> socialShareActionFilterProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    this.socialActionsImageDecoratorProvider = socialActionsImageDecoratorProvider;
    this.socialShareActionFilterProvider = socialShareActionFilterProvider;
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
  }

  @Override
  public SocialShareActionsProvider get() {
    return newInstance(socialActionsImageDecoratorProvider.get(), socialShareActionFilterProvider.get(), sharingPopupCriterionProvider.get());
  }

  public static SocialShareActionsProvider_Factory create(
      Provider<SocialActionsImageDecorator> socialActionsImageDecoratorProvider,
      Provider<SocialShareActionFilter> socialShareActionFilterProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    return new SocialShareActionsProvider_Factory(socialActionsImageDecoratorProvider, socialShareActionFilterProvider, sharingPopupCriterionProvider);
  }

  public static SocialShareActionsProvider newInstance(
      SocialActionsImageDecorator socialActionsImageDecorator,
      SocialShareActionFilter socialShareActionFilter,
      SharingPopupCriterion sharingPopupCriterion) {
    return new SocialShareActionsProvider(socialActionsImageDecorator, socialShareActionFilter, sharingPopupCriterion);
  }
}
