package mobi.garlavel.main.toolbar.ab.badge

import mobi.garlavel.main.toolbar.ToolbarExtensionController

/**
 * The badge on the menu button of a section's toolbar: bound with the section's toolbar
 * decoration.
 */
interface MenuBadgeToolbarController : ToolbarExtensionController
