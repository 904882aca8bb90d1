package mobi.garlavel.ads.di;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;

/**
 * What the new pager's NewGalleryAdModule takes beside the app's and activity's ad bindings (the
 * in-house repositories come from di's NewGalleryNativeAdModule in the activity's graph): the
 * debug panel's Facebook ad type.
 */
@Module
public abstract class NewGalleryAdBindings {

    @Provides
    static FacebookNativeAdTypeManager facebookNativeAdTypeManager(Prefs prefs) {
        return new FacebookNativeAdTypeManager(prefs);
    }
}
