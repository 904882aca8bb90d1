package lifecycles

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle

/** The screen's own lifecycle, which its store's work follows. */
fun lifecycleAccessor(fragment: Fragment): Lifecycle = fragment.essentyLifecycle()
