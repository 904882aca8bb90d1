package mobi.garlavel.util

import java.security.MessageDigest

object MessageDigestUtils {

    /**
     * The SHA-256 digest of the bytes as lowercase hex.
     */
    @JvmStatic
    fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
