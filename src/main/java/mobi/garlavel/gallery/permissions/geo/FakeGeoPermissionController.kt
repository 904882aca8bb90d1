package mobi.garlavel.gallery.permissions.geo

/** The feed of an app without the map: it never asks for the location. */
class FakeGeoPermissionController : GeoPermissionController {

    override fun requestPermission() {
    }
}
