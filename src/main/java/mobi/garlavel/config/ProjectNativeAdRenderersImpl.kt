/*
 * Supplies one shared ProjectNativeAdRenderers instance that adds no members beyond the
 * interface's own.
 */
package mobi.garlavel.config

object ProjectNativeAdRenderersImpl : ProjectNativeAdRenderers
