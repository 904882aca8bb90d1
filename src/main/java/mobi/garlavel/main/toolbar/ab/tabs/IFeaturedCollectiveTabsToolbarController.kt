package mobi.garlavel.main.toolbar.ab.tabs

import mobi.garlavel.main.toolbar.ToolbarExtensionController

/**
 * The featured/collective tabs that the featured, collective and subscriptions sections add to
 * their toolbar decoration.
 */
interface IFeaturedCollectiveTabsToolbarController : ToolbarExtensionController
