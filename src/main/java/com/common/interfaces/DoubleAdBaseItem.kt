package com.common.interfaces

/**
 * The ads of one double native slot: the primary ad and, when one could be had, the secondary ad
 * shown beside it.
 */
data class DoubleAdBaseItem(
    val primaryAdBaseItem: AdBaseItem,
    val secondaryAdBaseItem: AdBaseItem?
)
