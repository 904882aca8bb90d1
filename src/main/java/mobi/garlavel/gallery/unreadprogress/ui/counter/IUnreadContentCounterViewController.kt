package mobi.garlavel.gallery.unreadprogress.ui.counter

import mobi.garlavel.main.toolbar.ToolbarExtensionController

/**
 * The count of a feed's unread contents in the screen's toolbar.
 */
interface IUnreadContentCounterViewController : ToolbarExtensionController
