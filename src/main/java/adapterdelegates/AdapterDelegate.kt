package adapterdelegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import androidx.annotation.LayoutRes

/**
 * One kind of row of a [DelegatesAdapter]: the items of [itemClass] are shown in [layout], whose
 * holder [block] sets up once (view lookups, listeners and its bind step).
 */
class AdapterDelegate<I : Any>(
    val itemClass: Class<I>,
    @LayoutRes val layout: Int,
    val block: AdapterDelegateViewHolder<I>.() -> Unit
)
