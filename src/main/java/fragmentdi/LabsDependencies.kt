package fragmentdi

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.StoreFactory
import sources.sourceOf

/** Where a screen's graph makes its MVI stores. */
class LabsDependencies(val storeFactory: StoreFactory)

fun labsDependencies(fragment: Fragment): LabsDependencies = LabsDependencies(sourceOf())
