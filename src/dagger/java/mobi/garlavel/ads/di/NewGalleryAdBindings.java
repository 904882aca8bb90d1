package mobi.garlavel.ads.di;

import javax.inject.Named;

import com.miteza.native_ad.FakeNativeAdMiteZaRepository;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.di.scope.GalleryScope;

/**
 * What the new pager's NewGalleryAdModule takes beside the app's and activity's ad bindings: the
 * in-house repositories that di's NewGalleryNativeAdModule gives (out: the feed renderer registers
 * it hands on are out) are those of a slot that is off, and the debug panel's Facebook ad type.
 */
@Module
public abstract class NewGalleryAdBindings {

    @Provides
    @GalleryScope
    static NativeAdMiteZaRepository nativeAdMiteZaRepository() {
        return new FakeNativeAdMiteZaRepository();
    }

    @Provides
    @GalleryScope
    @Named("PRIMARY_DOUBLE_NATIVE_MITEZA_REPOSITORY")
    static NativeAdMiteZaRepository primaryDoubleNativeMiteZaRepository() {
        return new FakeNativeAdMiteZaRepository();
    }

    @Provides
    @GalleryScope
    @Named("SECONDARY_DOUBLE_NATIVE_MITEZA_REPOSITORY")
    static NativeAdMiteZaRepository secondaryDoubleNativeMiteZaRepository() {
        return new FakeNativeAdMiteZaRepository();
    }

    @Provides
    static FacebookNativeAdTypeManager facebookNativeAdTypeManager(Prefs prefs) {
        return new FacebookNativeAdTypeManager(prefs);
    }
}
