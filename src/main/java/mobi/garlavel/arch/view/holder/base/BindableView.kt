package mobi.garlavel.arch.view.holder.base

import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * A view holder that a view binder fills with data.
 */
interface BindableView : ViewHolder
