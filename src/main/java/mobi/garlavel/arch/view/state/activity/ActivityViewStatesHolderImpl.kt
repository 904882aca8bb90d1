/*
 * Gives activities BaseViewStatesHolder's tag-keyed view state saving through
 * ActivityViewStateHolder.
 */
package mobi.garlavel.arch.view.state.activity

import mobi.garlavel.arch.view.state.BaseViewStatesHolder

class ActivityViewStatesHolderImpl : BaseViewStatesHolder(), ActivityViewStateHolder
