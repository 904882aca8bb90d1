/*
 * Uses the base factory unchanged, since configure adds nothing here.
 */
package ads.mediation

class DefaultAdMediationFactory : AdMediationFactory()
