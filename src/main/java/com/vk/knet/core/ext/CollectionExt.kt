/*
 * Converts header values between ", "-joined strings and lists, and looks up header keys with a
 * lowercase fallback.
 */
package com.vk.knet.core.ext

fun String.toMultimap() = split(", ").map { it.trim() }

fun List<String>.fromMultimap() = joinToString(separator = ", ")

fun <V : Any> Map<String, V>.getHeader(key: String) = get(key) ?: get(key.lowercase())
