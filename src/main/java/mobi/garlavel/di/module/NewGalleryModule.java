package mobi.garlavel.di.module;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.FakeClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.ImplClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProviderImpl;
import mobi.garlavel.gallery.ml.state.sound.FakeClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion;
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;

/**
 * The new feeds' pager module (NewGalleryGraph), with the methods of its checked-in factories whose
 * classes exist; the graph's own bindings (NewGalleryGraph.NewGalleryBindings) give the rest.
 */
@Module
public class NewGalleryModule {

    @Provides
    @GalleryScope
    AdapterItemDelegate provideAdapterItemDelegate(NewGalleryAdapterItemsDelegate adapterItemsDelegate) {
        return adapterItemsDelegate;
    }

    /** The connection type is sent only when its criterion is on. */
    @Provides
    @GalleryScope
    ClientConnectionProvider provideClientConnectionProvider(MlClientConnectionCriterion criterion,
                                                             Lazy<ConnectivityMonitor> connectivityMonitor) {
        return criterion.isMlClientConnectionEnabled()
                ? new ImplClientConnectionProvider(connectivityMonitor.get()) : new FakeClientConnectionProvider();
    }

    /** The feed's sound state is sent only when its criterion is on. */
    @Provides
    @GalleryScope
    ClientSoundStateProvider provideClientSoundStateProvider(MlSoundStateCriterion mlSoundStateCriterion,
                                                             Lazy<FeedSoundStateCriterion> feedSoundStateCriterion) {
        return mlSoundStateCriterion.isMlSoundStateSendingEnabled()
                ? new ClientSoundStateProviderImpl(feedSoundStateCriterion.get()) : new FakeClientSoundStateProvider();
    }

    @Provides
    @GalleryScope
    GalleryLottieAnimator provideGalleryLottieAnimator(GalleryLottieAnimationPresenter presenter) {
        return presenter;
    }
}
