/*
 * A contract with one method that enables strict mode.
 */
package mobi.garlavel.app.start

interface IStrictModeManager {

    fun enableStrictMode()
}
