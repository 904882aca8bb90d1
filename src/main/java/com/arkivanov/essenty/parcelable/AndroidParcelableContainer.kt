/*
 * Holds one Parcelable for state saving, either set directly or carried inside a Bundle under
 * "key" after a parcel round trip. a stores a value and drops any bundle. w returns the stored
 * value, or unpacks it from the bundle, then clears both fields, so a second read gives null.
 */
package com.arkivanov.essenty.parcelable

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlin.reflect.KClass

class AndroidParcelableContainer(
    private var bundle: Bundle? = null
) : ParcelableContainer {

    private var _parcelable: Parcelable? = null

    fun a(value: Parcelable?) {
        _parcelable = value
        bundle = null
    }

    override fun <T : Parcelable> w(clazz: KClass<out T>): T? {
        val parcelable: T? =
            (_parcelable ?: (bundle?.apply {
                // The requested class's loader lets getParcelable build app-defined types.
                classLoader = clazz.java.classLoader
            })?.getParcelable<Parcelable>("key")) as T?

        _parcelable = null
        bundle = null

        return parcelable
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A live value is wrapped in a fresh bundle and takes priority over the stored one.
        dest.writeBundle(_parcelable?.let { bundleOf("key" to it) } ?: bundle)
    }

    companion object CREATOR : Parcelable.Creator<AndroidParcelableContainer> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): AndroidParcelableContainer =
            AndroidParcelableContainer(parcel.readBundle())

        override fun newArray(size: Int): Array<AndroidParcelableContainer?> =
            arrayOfNulls(size)
    }
}
