/*
 * Singleton ConfigHolder that overrides nothing, keeping every inherited member as declared.
 */
package app.ads2

object EmptyConfigHolder : ConfigHolder
