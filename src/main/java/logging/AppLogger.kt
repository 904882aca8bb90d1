package logging

/** The app's notes of what it does, under one tag (the flavor's missing parts, for example). */
object AppLogger {

    private val logger = Logger.tag("App")

    @JvmStatic
    fun log(message: String) {
        logger.log(message)
    }
}
