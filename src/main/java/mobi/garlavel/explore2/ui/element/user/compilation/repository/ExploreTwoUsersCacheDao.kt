package mobi.garlavel.explore2.ui.element.user.compilation.repository

/**
 * The DAO of the cached users compilations of the explore screen, beside the chats compilations'
 * one; no file of the code calls a member of it (only its factory, the database module's, gives it).
 */
interface ExploreTwoUsersCacheDao
