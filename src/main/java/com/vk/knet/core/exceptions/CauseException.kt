/*
 * Wraps an optional throwable as the cause of a plain Exception.
 */
package com.vk.knet.core.exceptions

class CauseException(
    cause: Throwable? = null
) : Exception(cause)
