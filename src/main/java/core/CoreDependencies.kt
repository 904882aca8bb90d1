package core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.instanceKeeper

/** What a screen's graph takes from the screen itself: its activity and what it keeps across recreation. */
class CoreDependencies(val activity: FragmentActivity, val instanceKeeper: InstanceKeeper)

fun coreDependencies(fragment: Fragment): CoreDependencies =
    CoreDependencies(fragment.requireActivity(), fragment.instanceKeeper())
