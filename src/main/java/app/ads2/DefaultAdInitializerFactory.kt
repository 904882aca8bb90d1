/*
 * Singleton that keeps every AdInitializerFactory default, overriding nothing.
 */
package app.ads2

object DefaultAdInitializerFactory : AdInitializerFactory
