package app.ads2

/** The project's native renderer factory: every NativeRendererFactory default unchanged. */
object DefaultAdResources : NativeRendererFactory
