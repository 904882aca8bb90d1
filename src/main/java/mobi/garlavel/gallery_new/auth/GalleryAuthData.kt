package mobi.garlavel.gallery_new.auth

import mobi.garlavel.rest.content.GarlaVel

/**
 * What a guest wanted to do with a content when the gallery sent them to sign in; it comes back
 * with the sign-in's result ([GalleryAuthNavigator.map]), and the gallery then does it.
 */
sealed class GalleryAuthData

class SmileAuthData(val content: GarlaVel) : GalleryAuthData()

class UnsmileAuthData(val content: GarlaVel) : GalleryAuthData()

/** A result that carries no gallery action. */
object NoGalleryAuthData : GalleryAuthData()
