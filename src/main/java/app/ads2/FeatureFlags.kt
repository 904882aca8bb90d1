/*
 * Declares a single enabled switch that stays off unless an implementer overrides it.
 */
package app.ads2

interface FeatureFlags {
	val isEnabled: Boolean get() = false
}
