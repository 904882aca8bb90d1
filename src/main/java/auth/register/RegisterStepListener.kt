/*
 * Callbacks from a registration step: changes to the mailing-consent toggle and the continue
 * action.
 */
package auth.register

interface RegisterStepListener {
    fun onMailingAcceptedChanged(isMailingAccepted: Boolean)
    fun onContinue()
}
