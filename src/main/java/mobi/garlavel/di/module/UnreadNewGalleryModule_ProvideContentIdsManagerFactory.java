/*
 * Serves IContentIdsSendingManager to Dagger by delegating to
 * UnreadNewGalleryModule.provideContentIdsManager. The module is kept alongside seven providers:
 * current menu item, stored content ids, the sender, logging, gallery items, the job runner and
 * unsent ids storage. On each get() every provider is resolved eagerly, in the order of the module
 * method's parameters, and the results are passed straight through. The static method rejects a
 * null return. Nothing is cached here, so whether one manager is shared depends on how the
 * component wraps this factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage;
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

/**
 * @see UnreadNewGalleryModule#provideContentIdsManager(CurrentMenuItemProvider,
 * ContentIdsStorage, ContentIdsSender, LogsFacade, GalleryItemsProvider,
 * JobRunnerProxy, UnsentIdsStorage)
 */
@DaggerGenerated
public final class UnreadNewGalleryModule_ProvideContentIdsManagerFactory implements Factory<IContentIdsSendingManager> {
  /**
   * Target module; its provideContentIdsManager method decides which manager implementation is
   * built from the seven dependencies.
   */
  private final UnreadNewGalleryModule module;

  /**
   * Field names mirror the module parameters. A mix-up between the two storage providers would
   * compile, because their types differ only at the call site.
   */
  private final Provider<CurrentMenuItemProvider> currentMenuItemProvider;

  private final Provider<ContentIdsStorage> contentIdsStorageProvider;

  private final Provider<ContentIdsSender> contentIdsSenderProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<UnsentIdsStorage> unsentIdsStorageProvider;

  public UnreadNewGalleryModule_ProvideContentIdsManagerFactory(UnreadNewGalleryModule module,
      Provider<CurrentMenuItemProvider> currentMenuItemProvider,
      Provider<ContentIdsStorage> contentIdsStorageProvider,
      Provider<ContentIdsSender> contentIdsSenderProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<UnsentIdsStorage> unsentIdsStorageProvider) {
    this.module = module;
    this.currentMenuItemProvider = currentMenuItemProvider;
    this.contentIdsStorageProvider = contentIdsStorageProvider;
    this.contentIdsSenderProvider = contentIdsSenderProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.galleryItemsProvider = galleryItemsProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.unsentIdsStorageProvider = unsentIdsStorageProvider;
  }

  @Override
  public IContentIdsSendingManager get() {
    // The argument order must match the module method's parameter order exactly. Each call
    // resolves all seven providers, even if the module ends up using only some of them.
    return provideContentIdsManager(module, currentMenuItemProvider.get(), contentIdsStorageProvider.get(), contentIdsSenderProvider.get(), logsFacadeProvider.get(), galleryItemsProvider.get(), jobRunnerProxyProvider.get(), unsentIdsStorageProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor, taking the same seven providers in the
   * same order.
   */
  public static UnreadNewGalleryModule_ProvideContentIdsManagerFactory create(
      UnreadNewGalleryModule module, Provider<CurrentMenuItemProvider> currentMenuItemProvider,
      Provider<ContentIdsStorage> contentIdsStorageProvider,
      Provider<ContentIdsSender> contentIdsSenderProvider, Provider<LogsFacade> logsFacadeProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<UnsentIdsStorage> unsentIdsStorageProvider) {
    return new UnreadNewGalleryModule_ProvideContentIdsManagerFactory(module, currentMenuItemProvider, contentIdsStorageProvider, contentIdsSenderProvider, logsFacadeProvider, galleryItemsProvider, jobRunnerProxyProvider, unsentIdsStorageProvider);
  }

  /**
   * Entry point that can be called without a factory instance when the dependencies are already
   * resolved.
   */
  public static IContentIdsSendingManager provideContentIdsManager(UnreadNewGalleryModule instance,
      CurrentMenuItemProvider currentMenuItemProvider, ContentIdsStorage contentIdsStorage,
      ContentIdsSender contentIdsSender, LogsFacade logsFacade,
      GalleryItemsProvider galleryItemsProvider, JobRunnerProxy jobRunnerProxy,
      UnsentIdsStorage unsentIdsStorage) {
    // A null manager from the module triggers a NullPointerException here, so consumers never
    // receive null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideContentIdsManager(currentMenuItemProvider, contentIdsStorage, contentIdsSender, logsFacade, galleryItemsProvider, jobRunnerProxy, unsentIdsStorage));
  }
}
