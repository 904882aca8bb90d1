package co.`milavia`.bricks.utils.bundle

import android.os.Bundle

/** The string under [key], or the value of [default] when the bundle holds none. */
fun Bundle.getStringOrElse(key: String, default: () -> String): String = getString(key) ?: default()
