package com.arkivanov.essenty.parcelable

import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * A Parcelable holder whose content is taken once through w.
 */
interface ParcelableContainer : Parcelable {

    /**
     * Reads data from [ParcelableContainer], and clear its content.
     */
    fun <T : Parcelable> w(clazz: KClass<out T>): T?
}
