/*
 * Reports no connection type, so client_state leaves the connection pair out.
 */
package mobi.garlavel.gallery.ml.state.connection

class FakeClientConnectionProvider : ClientConnectionProvider {
    override fun getConnectionType(): String? = null
}
