package mobi.garlavel.util.kotlin

import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mobi.garlavel.util.Optional

/**
 * A view model's property kept in its SavedStateHandle under [key], so it outlives the process.
 */
fun <T> savedState(handle: SavedStateHandle, key: String, defaultValue: T): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            if (handle.contains(key)) handle.get<T>(key) as T else defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            handle.set(key, value)
            changesOf<T>(handle, key).onNext(Optional.of(value))
        }
    }

/**
 * The values set under [key] through [savedState], starting with the current one.
 */
fun <T> savedStateChangesNullable(handle: SavedStateHandle, key: String): ReadOnlyProperty<Any, Observable<Optional<T>>> =
    ReadOnlyProperty { _, _ -> changesOf<T>(handle, key).hide() }

/**
 * The values set under [key], starting with the current one or [defaultValue].
 */
fun <T : Any> savedStateChanges(handle: SavedStateHandle, key: String, defaultValue: T): ReadOnlyProperty<Any, Observable<T>> =
    ReadOnlyProperty { _, _ ->
        changesOf<T>(handle, key).map { if (it.isEmpty) defaultValue else it.get() }
    }



/** One subject per key and handle, kept beside the values as a non-saved entry of the handle. */
@Suppress("UNCHECKED_CAST")
private fun <T> changesOf(handle: SavedStateHandle, key: String): BehaviorSubject<Optional<T>> =
    synchronized(handle) {
        val subjects = subjectsOf(handle)
        subjects.getOrPut(key) {
            BehaviorSubject.createDefault(Optional.of(handle.get<T>(key)))
        } as BehaviorSubject<Optional<T>>
    }

private val subjectsByHandle = java.util.WeakHashMap<SavedStateHandle, MutableMap<String, BehaviorSubject<*>>>()

private fun subjectsOf(handle: SavedStateHandle): MutableMap<String, BehaviorSubject<*>> =
    synchronized(subjectsByHandle) { subjectsByHandle.getOrPut(handle) { HashMap() } }
