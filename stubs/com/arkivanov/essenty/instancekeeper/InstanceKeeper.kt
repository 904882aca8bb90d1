// Stand-in for Essenty 1.x instance keeper (com.arkivanov.essenty:instance-keeper): only the members
// this app calls.
package com.arkivanov.essenty.instancekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Keeps instances across configuration changes; they are destroyed with their owner for good. */
interface InstanceKeeper {

    fun get(key: Any): Instance?

    fun put(key: Any, instance: Instance)

    fun remove(key: Any): Instance?

    interface Instance {
        fun onDestroy()
    }
}

fun <T : InstanceKeeper.Instance> InstanceKeeper.getOrCreate(key: Any, factory: () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return get(key) as T? ?: factory().also { put(key, it) }
}

/** The instance keeper of this owner, backed by a ViewModel so that it survives recreation. */
fun ViewModelStoreOwner.instanceKeeper(): InstanceKeeper =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = InstanceKeeperViewModel() as T
    }).get(InstanceKeeperViewModel::class.java)

internal class InstanceKeeperViewModel : ViewModel(), InstanceKeeper {

    private val instances = HashMap<Any, InstanceKeeper.Instance>()

    override fun get(key: Any): InstanceKeeper.Instance? = instances[key]

    override fun put(key: Any, instance: InstanceKeeper.Instance) {
        check(key !in instances) { "Another instance is already kept under $key" }
        instances[key] = instance
    }

    override fun remove(key: Any): InstanceKeeper.Instance? = instances.remove(key)

    override fun onCleared() {
        instances.values.forEach { it.onDestroy() }
        instances.clear()
    }
}
