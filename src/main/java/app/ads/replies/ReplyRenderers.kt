/*
 * A singleton that implements ReplyRendererFactory using only its default methods.
 */
package app.ads.replies

object ReplyRenderers : ReplyRendererFactory
