package mobi.garlavel.gallery.ml.state.connection

/** The network the feed loads over, as the feed requests report it (null: not reported). */
interface ClientConnectionProvider {
    fun getConnectionType(): String?
}
