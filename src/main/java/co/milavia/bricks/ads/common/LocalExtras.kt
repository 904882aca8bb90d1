/*
 * Wraps a map with nullable keys and values as a JVM inline type.
 */
package co.`milavia`.bricks.ads.common

@JvmInline
value class LocalExtras(val value: Map<String?, Any?>)
