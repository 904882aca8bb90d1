package com.common.models

/**
 * Revenue of a shown native ad as its network reports it: the amount, its currency and precision.
 */
data class NativeRevenueData(
    val revenue: Double?,
    val currency: String?,
    val precision: String?
)
