package mobi.garlavel.arch.view.state.fragment

import mobi.garlavel.arch.view.state.BaseViewStatesHolder

class FragmentViewStatesHolderImpl : BaseViewStatesHolder(), FragmentViewStateHolder
