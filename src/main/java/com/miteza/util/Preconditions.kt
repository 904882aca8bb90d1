package com.miteza.util

import android.os.Looper
import java.util.IllegalFormatException

object Preconditions {
    const val EMPTY_ARGUMENTS = ""

    /**
     * Variants that report failure through the return value instead of throwing.
     */
    object NoThrow {
        /**
         * Checks that an object reference is not null.
         *
         * @param reference an object reference
         * @return true if the reference is not null, false otherwise
         */
        @JvmStatic
        fun checkNotNull(reference: Any?): Boolean {
            return checkReference(reference, false, "Object can not be null.", EMPTY_ARGUMENTS)
        }

        /**
         * Returns whether the current thread is the UI thread.
         */
        fun checkUiThread(): Boolean {
            // Returns false off the main thread, including threads with no Looper, where
            // myLooper() is null.
            return checkUiThread2(false, "This method must be called from the UI thread.", EMPTY_ARGUMENTS)
        }

        /**
         * Checks that an object reference is not null.
         *
         * @param reference    an object reference
         * @param errorMessage the message template used if the check fails
         * @return true if the reference is not null, false otherwise
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?): Boolean {
            // A null message falls back to EMPTY_ARGUMENTS as the template.
            return checkReference(reference, false, errorMessage ?: EMPTY_ARGUMENTS, EMPTY_ARGUMENTS)
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if `reference` is null.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?) {
        checkReference(reference, true, "Object can not be null.", EMPTY_ARGUMENTS)
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @throws NullPointerException if `reference` is null.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?, errorMessage: String) {
        checkReference(reference, true, errorMessage, EMPTY_ARGUMENTS)
    }

    /**
     * Checks that an object reference is not null.
     *
     * @param reference            an object reference
     * @param allowThrow           whether or not to allow an exception to be thrown
     * @param errorMessageTemplate a template for the exception message should the check fail.
     * The [errorMessageTemplate] string is formatted with supplied errorMessageArgs.
     * @param errorMessageArgs     an array of arguments to be inserted into errorMessageTemplate.
     * @return true if [reference] is not null, false if it is null and `allowThrow` is false.
     * @throws NullPointerException if `allowThrow` is `true` and `reference` is null.
     */
    private fun checkReference(
        reference: Any?,
        allowThrow: Boolean,
        errorMessageTemplate: String,
        vararg errorMessageArgs: Any?
    ) = if (reference != null) {
        true
    } else {
        // The message is only formatted on failure, so passing checks cost no String.format call.
        val exceptionMessage = formatMessage(
            errorMessageTemplate,
            *errorMessageArgs
        )
        if (allowThrow) {
            // Thrown only by the throwing variants; NoThrow callers get false instead.
            throw NullPointerException(exceptionMessage)
        }
        false
    }

    private fun checkUiThread2(
        allowThrow: Boolean,
        errorMessageTemplate: String,
        vararg errorMessageArgs: Any?
    ): Boolean {
        // Looper.myLooper() is null on threads without a Looper, so those threads never match the
        // main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return true
        } else {
            val exceptionMessage = formatMessage(
                errorMessageTemplate,
                *errorMessageArgs
            )
            if (allowThrow) {
                // Thread failures throw IllegalStateException, unlike null checks, which throw
                // NullPointerException.
                throw IllegalStateException(exceptionMessage)
            }
            return false
        }
    }

    /**
     * A malformed template, such as one with a stray %, is returned as-is. This keeps a failed
     * check from throwing a formatting error instead.
     */
    private fun formatMessage(
        template: String,
        vararg args: Any?
    ) = try {
        // Arguments the template does not reference are ignored by String.format.
        String.format(template, *args)
    } catch (e: IllegalFormatException) {
        template
    }
}
