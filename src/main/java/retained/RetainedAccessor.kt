package retained

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.instanceKeeper

/** What the screen keeps across its recreation (its store). */
fun retainedAccessor(fragment: Fragment): InstanceKeeper = fragment.instanceKeeper()
