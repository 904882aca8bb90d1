/*
 * Declares a single enabled switch that defaults to off.
 */
package app.ads2

interface OptionalFeature2 {
	val isEnabled: Boolean get() = false
}
