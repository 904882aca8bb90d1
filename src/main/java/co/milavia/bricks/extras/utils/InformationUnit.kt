package co.milavia.bricks.extras.utils

/** Sizes of stored information in binary units (1 KB = 1024 bytes). */
enum class InformationUnit(private val bytes: Long) {
    BYTE(1L),
    KB(1024L),
    MB(1024L * 1024L),
    GB(1024L * 1024L * 1024L);

    fun toBytes(amount: Long): Long = amount * bytes

    fun toBytes(amount: Int): Long = toBytes(amount.toLong())
}
