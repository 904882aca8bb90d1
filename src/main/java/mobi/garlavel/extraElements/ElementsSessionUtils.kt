@file:JvmName("ElementsSessionUtils")

package mobi.garlavel.extraElements

/** No session yet, or one that has ended. */
fun isNullOrInvalid(session: ElementsSession?): Boolean = session == null || !session.isValid
