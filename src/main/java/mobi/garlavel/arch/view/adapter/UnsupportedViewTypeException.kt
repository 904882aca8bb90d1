/*
 * Thrown when an adapter factory meets a view type it never declared.
 */
package mobi.garlavel.arch.view.adapter

class UnsupportedViewTypeException(viewType: Int) : IllegalArgumentException("Unsupported view type: $viewType")
