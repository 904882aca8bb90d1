/*
 * Supplies ContentActionsManager, which combines four share-action providers, a link share
 * provider and a ContentActionsMerger. The factory stores one Provider per dependency, and get
 * resolves all six and hands them to newInstance, which calls the constructor in the same fixed
 * order. The four share-action types and the merger each have a factory of the same shape in this
 * package. A single get here can therefore set off construction further down that chain, depending
 * on how the providers are bound.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.link.LinkShareActionsProvider;

@DaggerGenerated
public final class ContentActionsManager_Factory implements Factory<ContentActionsManager> {
  private final Provider<SocialShareActionsProvider> socialShareActionsProvider;

  private final Provider<ProfileShareActionsProvider> profileShareActionsProvider;

  private final Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider;

  private final Provider<CommentShareActionsProvider> commentShareActionsProvider;

  private final Provider<ContentActionsMerger> contentActionsMergerProvider;

  /**
   * The link provider comes from a separate link package, but it is ordered last in every
   * parameter list, matching the constructor.
   */
  private final Provider<LinkShareActionsProvider> linkShareActionsProvider;

  public ContentActionsManager_Factory(
      Provider<SocialShareActionsProvider> socialShareActionsProvider,
      Provider<ProfileShareActionsProvider> profileShareActionsProvider,
      Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider,
      Provider<CommentShareActionsProvider> commentShareActionsProvider,
      Provider<ContentActionsMerger> contentActionsMergerProvider,
      Provider<LinkShareActionsProvider> linkShareActionsProvider) {
    this.socialShareActionsProvider = socialShareActionsProvider;
    this.profileShareActionsProvider = profileShareActionsProvider;
    this.garlaVelShareActionsProvider = garlaVelShareActionsProvider;
    this.commentShareActionsProvider = commentShareActionsProvider;
    this.contentActionsMergerProvider = contentActionsMergerProvider;
    this.linkShareActionsProvider = linkShareActionsProvider;
  }

  @Override
  public ContentActionsManager get() {
    // Arguments are evaluated left to right, so the social provider is resolved first and the link
    // provider last. If one of them throws, the later ones are never asked and no manager is
    // built.
    return newInstance(socialShareActionsProvider.get(), profileShareActionsProvider.get(), garlaVelShareActionsProvider.get(), commentShareActionsProvider.get(), contentActionsMergerProvider.get(), linkShareActionsProvider.get());
  }

  public static ContentActionsManager_Factory create(
      Provider<SocialShareActionsProvider> socialShareActionsProvider,
      Provider<ProfileShareActionsProvider> profileShareActionsProvider,
      Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider,
      Provider<CommentShareActionsProvider> commentShareActionsProvider,
      Provider<ContentActionsMerger> contentActionsMergerProvider,
      Provider<LinkShareActionsProvider> linkShareActionsProvider) {
    return new ContentActionsManager_Factory(socialShareActionsProvider, profileShareActionsProvider, garlaVelShareActionsProvider, commentShareActionsProvider, contentActionsMergerProvider, linkShareActionsProvider);
  }

  /**
   * Builds from already-resolved objects without any Provider, and must keep the constructor's
   * parameter order. The six arguments are forwarded unchanged.
   */
  public static ContentActionsManager newInstance(
      SocialShareActionsProvider socialShareActionsProvider,
      ProfileShareActionsProvider profileShareActionsProvider,
      GarlaVelShareActionsProvider garlaVelShareActionsProvider,
      CommentShareActionsProvider commentShareActionsProvider,
      ContentActionsMerger contentActionsMerger,
      LinkShareActionsProvider linkShareActionsProvider) {
    return new ContentActionsManager(socialShareActionsProvider, profileShareActionsProvider, garlaVelShareActionsProvider, commentShareActionsProvider, contentActionsMerger, linkShareActionsProvider);
  }
}
