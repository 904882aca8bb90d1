/*
 * Callback for the end of a registration: success, or failure carrying its RegisterError.
 */
package auth.register

import co.`milavia`.auth.entities.RegisterError

interface RegisterResultListener {
    fun onRegistered()
    fun onRegisterFailed(registerError: RegisterError)
}
