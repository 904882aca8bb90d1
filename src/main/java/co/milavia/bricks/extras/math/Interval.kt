package co.milavia.bricks.extras.math

/** A closed interval of ints, [x0, x1]. */
data class Interval(val x0: Int, val x1: Int)
