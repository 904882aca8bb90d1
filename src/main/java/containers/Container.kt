package containers

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import scope.scopeOf

/** Where a feature keeps what outlives its fragment's recreation (its controller). */
fun Fragment.container(): InstanceKeeper = scopeOf()
