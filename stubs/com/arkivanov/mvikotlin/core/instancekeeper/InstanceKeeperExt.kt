// Stand-in for MVIKotlin 3.x core.instancekeeper.getStore (com.arkivanov.mvikotlin:mvikotlin).
package com.arkivanov.mvikotlin.core.instancekeeper

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass

/** The store kept under [key], created by [factory] the first time; it is disposed with the keeper. */
fun <T : Store<*, *, *>> InstanceKeeper.getStore(key: Any, factory: () -> T): T =
    getOrCreate(key) { StoreHolder(factory()) }.store

fun <T : Store<*, *, *>> InstanceKeeper.getStore(key: KClass<out T>, factory: () -> T): T =
    getStore(key as Any, factory)

private class StoreHolder<T : Store<*, *, *>>(val store: T) : InstanceKeeper.Instance {
    override fun onDestroy() {
        store.dispose()
    }
}
