package lg

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle

/** The lifecycle of the fragment that a screen's controller follows. */
class LifecycleProvider(private val fragment: Fragment) {

    val lifecycle: Lifecycle
        get() = fragment.essentyLifecycle()
}

fun Fragment.lifecycleProvider(): LifecycleProvider = LifecycleProvider(this)
