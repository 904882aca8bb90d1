package mobi.garlavel.gallery.permissions.geo

/**
 * Asks the user for the location permission from the feed.
 */
interface GeoPermissionController {

    fun requestPermission()
}
