/*
 * Binds the feed's location request to the real controller when geo features are on, else to one
 * that does nothing.
 */
package mobi.garlavel.gallery.permissions.geo.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.gallery.permissions.geo.FakeGeoPermissionController
import mobi.garlavel.gallery.permissions.geo.GeoPermissionController
import mobi.garlavel.gallery.permissions.geo.RealGeoPermissionController
import mobi.garlavel.map.GeoCriterion

/**
 * The feed asks for the location only in an app with the map.
 */
@Module
class GeoPermissionPopupModule {

    /**
     * Lazy keeps the real controller and its activity dependencies from being built when the
     * criterion is off.
     */
    @Provides
    fun provideGeoPermissionController(criterion: GeoCriterion, controller: Lazy<RealGeoPermissionController>): GeoPermissionController =
        if (criterion.isGeoFeaturesEnabled) controller.get() else FakeGeoPermissionController()
}
