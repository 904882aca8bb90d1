package sources

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

/** Where a screen's graph makes its stores. */
fun sourceOf(): StoreFactory = DefaultStoreFactory()
