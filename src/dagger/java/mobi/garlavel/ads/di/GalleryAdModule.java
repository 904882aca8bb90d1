package mobi.garlavel.ads.di;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.double_native.FakeDoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import com.miteza.native_ad.FakeNativeAdMiteZaRepository;
import com.miteza.native_ad.NativeAdMiteZaRepository;
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType;
import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.extraElements.EmptyExtraElementItemsManager;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;

/**
 * The ads and extra elements a feed pager's graph (GalleryGraph) takes, as the first commit's ad
 * modules bind them (NewGalleryAdModule, CommentsAdModule, GarlaVelElementsGalleryModule), with their
 * off branches where the on branch's classes are not in the build: double native off, no extra
 * elements in the pager (ExtraElementsGalleryCriterion). AdActivityModule and AdAppModule bind the
 * pager's ad and extra-element classes that the activity and app graphs resolve.
 */
@Module
public abstract class GalleryAdModule {

    /** NewGalleryAdModule.provideNativeAdManagerFactory: the placement's default factory. */
    @Provides
    @GalleryScope
    static NativeAdManagerFactory nativeAdManagerFactory(Lazy<DefaultNativeAdManagerFactory> defaultFactory) {
        return defaultFactory.get();
    }

    /** CommentsAdModule.provideDoubleNativeAdManagerFactory: double native off. */
    @Provides
    @GalleryScope
    static DoubleNativeAdManagerFactory doubleNativeAdManagerFactory() {
        return new FakeDoubleNativeAdManagerFactory();
    }

    /**
     * The pager's ads are the MoPub-era manager's (NativeAdFactory.instanceNativeManager); the
     * in-house repository of a recycler's ads is the one of a slot that is off.
     */
    @Provides
    @GalleryScope
    static NativeAdMiteZaRepository nativeAdMiteZaRepository() {
        return new FakeNativeAdMiteZaRepository();
    }

    @Provides
    static NativeAdSourceType nativeAdSourceType() {
        return NativeAdGallerySourceType.INSTANCE;
    }

    @Provides
    static FacebookNativeAdTypeManager facebookNativeAdTypeManager(Prefs prefs) {
        return new FacebookNativeAdTypeManager(prefs);
    }

    /** GarlaVelElementsGalleryModule.provideExtraElementManager, its criterion off. */
    @Provides
    @GalleryScope
    static ExtraElementItemsManagerInterface extraElementItemsManager() {
        return new EmptyExtraElementItemsManager();
    }
}
