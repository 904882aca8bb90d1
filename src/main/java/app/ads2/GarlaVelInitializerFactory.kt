package app.ads2

/** The project's ad initializer factory: every AdInitializerFactory default unchanged. */
object GarlaVelInitializerFactory : AdInitializerFactory
