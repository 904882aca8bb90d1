/*
 * Tells whether a class with the given fully qualified name can be loaded; Class.forName also
 * initializes it, and only ClassNotFoundException is turned into false.
 */
package com.miteza.util

object Reflection {

    fun classFound(className: String): Boolean {
    Preconditions.checkNotNull(className)
    return try {
        Class.forName(className)
        true
    } catch (ex: ClassNotFoundException) {
        false
    }
}
}
