package mobi.garlavel.studio.v2.editing.precropping.model

import mobi.garlavel.rest.retrofit.Retrofit

/**
 * The source of a picture's pre-cropping boundaries ([CropImageBoundaries]), on the app's REST
 * client. AppModule makes it; the editor is opened with the boundaries it was given (none, as the
 * studio's choice opens it).
 */
class CropImageBoundariesRepository(val retrofit: Retrofit)
