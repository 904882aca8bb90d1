// Stand-in for Essenty 1.x state keeper (com.arkivanov.essenty:state-keeper): the StateKeeper
// interface and its dispatcher, which AndroidExt.kt of the app builds on.
package com.arkivanov.essenty.statekeeper

import android.os.Bundle
import android.os.Parcelable
import com.arkivanov.essenty.parcelable.AndroidParcelableContainer
import com.arkivanov.essenty.parcelable.ParcelableContainer
import kotlin.reflect.KClass

/** Saves Parcelable states by key and hands the restored ones back once. */
interface StateKeeper {

    fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T?

    fun register(key: String, supplier: () -> Parcelable?)

    fun unregister(key: String)

    fun isRegistered(key: String): Boolean
}

interface StateKeeperDispatcher : StateKeeper {
    fun save(): ParcelableContainer
}

fun StateKeeperDispatcher(savedState: ParcelableContainer? = null): StateKeeperDispatcher =
    DefaultStateKeeperDispatcher(savedState)

private class DefaultStateKeeperDispatcher(savedState: ParcelableContainer?) : StateKeeperDispatcher {

    private val restored: Bundle? = savedState?.w(Bundle::class)
    private val suppliers = HashMap<String, () -> Parcelable?>()

    override fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T? {
        val container = restored?.apply { classLoader = clazz.java.classLoader }?.getParcelable<ParcelableContainer>(key)
        restored?.remove(key)
        return container?.w(clazz)
    }

    override fun register(key: String, supplier: () -> Parcelable?) {
        check(key !in suppliers) { "Another supplier is already registered with key $key" }
        suppliers[key] = supplier
    }

    override fun unregister(key: String) {
        check(key in suppliers) { "No supplier is registered with key $key" }
        suppliers.remove(key)
    }

    override fun isRegistered(key: String): Boolean = key in suppliers

    override fun save(): ParcelableContainer {
        val bundle = Bundle()
        suppliers.forEach { (key, supplier) ->
            bundle.putParcelable(key, AndroidParcelableContainer().apply { a(supplier()) })
        }
        return AndroidParcelableContainer().apply { a(bundle) }
    }
}
