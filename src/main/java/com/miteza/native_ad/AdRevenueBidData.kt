package com.miteza.native_ad

import com.miteza.impression.MiteZaRevenueData

/**
 * The bid data an in-house native waterfall entry carries in its local extras: the same values as
 * an in-house banner's revenue (max bid price, max bid price of the last action, cpm).
 */
typealias AdRevenueBidData = MiteZaRevenueData
