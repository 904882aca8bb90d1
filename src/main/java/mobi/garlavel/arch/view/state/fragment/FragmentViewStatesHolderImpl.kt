/*
 * FragmentScope has Dagger hand one tag-keyed BaseViewStatesHolder to every injection within a
 * fragment's component.
 */
package mobi.garlavel.arch.view.state.fragment

import javax.inject.Inject
import mobi.garlavel.arch.view.state.BaseViewStatesHolder
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class FragmentViewStatesHolderImpl @Inject constructor() : BaseViewStatesHolder(), FragmentViewStateHolder
