/*
 * Provides a SplashRouter that keeps every default, pointing at SplashActivity.
 */
package app.ads2

object DefaultSplashRouter : SplashRouter
