/*
 * Builds SingleExoPlayerPresenter objects for Dagger from four stored providers: a media source
 * factory, a player watcher, a single player holder and a multiple player view provider. The
 * constructor and create only keep the providers. get resolves all four in that order on each call
 * and hands the values to newInstance, which constructs a new presenter.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.player.PlayerWatcher;
import mobi.garlavel.gallery.items.controllers.exo.view.provider.MultipleExoPlayerViewProvider;
import mobi.garlavel.gallery.items.exoplayer.GalleryFetcherMediaSourceFactory;

@DaggerGenerated
public final class SingleExoPlayerPresenter_Factory implements Factory<SingleExoPlayerPresenter> {
    private final Provider<GalleryFetcherMediaSourceFactory> galleryFetcherMediaSourceFactoryProvider;
    private final Provider<PlayerWatcher> playerWatcherProvider;
    private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;
    private final Provider<MultipleExoPlayerViewProvider> multipleExoPlayerViewProviderProvider;

    public SingleExoPlayerPresenter_Factory(Provider<GalleryFetcherMediaSourceFactory> provider, Provider<PlayerWatcher> provider2, Provider<SinglePlayerHolder> provider3, Provider<MultipleExoPlayerViewProvider> provider4) {
        this.galleryFetcherMediaSourceFactoryProvider = provider;
        this.playerWatcherProvider = provider2;
        this.singlePlayerHolderProvider = provider3;
        this.multipleExoPlayerViewProviderProvider = provider4;
    }

    public static SingleExoPlayerPresenter_Factory create(Provider<GalleryFetcherMediaSourceFactory> provider, Provider<PlayerWatcher> provider2, Provider<SinglePlayerHolder> provider3, Provider<MultipleExoPlayerViewProvider> provider4) {
        return new SingleExoPlayerPresenter_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Usable directly with already-resolved values. The positional arguments must keep the
     * presenter constructor's order.
     */
    public static SingleExoPlayerPresenter newInstance(GalleryFetcherMediaSourceFactory galleryFetcherMediaSourceFactory, PlayerWatcher playerWatcher, SinglePlayerHolder singlePlayerHolder, MultipleExoPlayerViewProvider multipleExoPlayerViewProvider) {
        return new SingleExoPlayerPresenter(galleryFetcherMediaSourceFactory, playerWatcher, singlePlayerHolder, multipleExoPlayerViewProvider);
    }

    @Override // javax.inject.Provider
    public SingleExoPlayerPresenter get() {
        // Nothing is cached here, so each call yields a distinct presenter. Presenters from
        // separate calls share a SinglePlayerHolder only when that provider returns the same
        // holder each time.
        return newInstance(this.galleryFetcherMediaSourceFactoryProvider.get(), this.playerWatcherProvider.get(), this.singlePlayerHolderProvider.get(), this.multipleExoPlayerViewProviderProvider.get());
    }
}
