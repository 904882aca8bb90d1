package scope

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.instanceKeeper

/** What a screen's graph keeps across the screen's recreation (its store, its navigation). */
fun Fragment.scopeOf(): InstanceKeeper = instanceKeeper()
