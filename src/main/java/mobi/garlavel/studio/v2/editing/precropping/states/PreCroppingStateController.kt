package mobi.garlavel.studio.v2.editing.precropping.states

/**
 * The state of the studio's pre-cropping, one for the app (AppModule provides it); the editor
 * takes the boundaries that the pre-cropping finished with from its arguments.
 */
class PreCroppingStateController
