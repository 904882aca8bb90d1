/*
 * Builds the composite adapter that renders an explore page's compilation items and tells the
 * presenter which item classes it renders. createAdapter registers one delegate per item class,
 * each with a layout and a holder or holder factory. The paged delegates also get the fragment,
 * the tab id, both lazy view models and the transformer, so their holders page with the same tab
 * and search state. Every content-tile tap from the paged and plain content lists goes through
 * openContent, which picks the gallery by searchMode. shownTypes and the registrations in
 * createAdapter must list the same classes.
 */
package mobi.garlavel.explore2.ui.fragment.element

import androidx.fragment.app.Fragment
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.CompositeAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarListHolder
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarListItem
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryListHolderFactory
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryListItem
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatListHolderFactory
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatListItem
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListHolderFactory
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListItem
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListPagedViewHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.PagedChatListItem
import mobi.garlavel.explore2.ui.element.comment.CommentListHolderFactory
import mobi.garlavel.explore2.ui.element.comment.list.CommentListItem
import mobi.garlavel.explore2.ui.element.content.ContentData
import mobi.garlavel.explore2.ui.element.content.ContentTailsItem
import mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.content.PagedContentTailsItem
import mobi.garlavel.explore2.ui.element.content.holder.ContentTailsHolder
import mobi.garlavel.explore2.ui.element.content.holder.ContentTailsPagedViewHolder
import mobi.garlavel.explore2.ui.element.tags.adapter.list.HolderFactory
import mobi.garlavel.explore2.ui.element.tags.adapter.list.PagedTagListItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListPagedViewHolder
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserListHolderFactory
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserListItem
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.search.gallery.ExploreTwoSearchGalleryFragment
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.main.NavigationControllerProxy

/**
 * The elements that an explore page shows its compilations with: for each kind of item, its
 * layout and the holder that binds it.
 */
class ExploreTwoElementDelegates @Inject constructor(
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    private val elementsViewModel: Lazy<ExploreTwoElementsViewModel>,
    private val transformer: ContentListTransformer,
    private val userNavigator: UserNavigator,
    private val tracker: InnerEventsTracker,
    private val avatarLoader: UserAvatarLoader,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val openChatInteraction: OpenChatInteraction
) {

    /**
     * These are the 11 item classes that createAdapter registers, one per add call; a class added
     * there must be added here too.
     */
    private val shownTypes = setOf<Class<*>>(CommentListItem::class.java, UserListItem::class.java, PagedContentTailsItem::class.java,
        ContentTailsItem::class.java, TagListItem::class.java, PagedTagListItem::class.java, CategoryListItem::class.java,
        CalendarListItem::class.java, ChatListItem::class.java, PagedChatListItem::class.java, HorizontalChatListItem::class.java)

    /**
     * The check uses the item's exact class, so a subclass of a listed class returns false and its
     * item is dropped.
     */
    fun canShow(item: DelegateAdapterItem): Boolean = item.javaClass in shownTypes

    /**
     * A new adapter is built for each page. Its holders capture this page's tabId and searchMode,
     * so one adapter must not be shared between pages.
     */
    fun createAdapter(fragment: Fragment, tabId: Int, searchMode: Boolean): CompositeAdapter {
        // The opener fixes tabId and searchMode for every content holder of this adapter.
        val contentOpener = { compilation: ContentData, contentId: String -> openContent(tabId, searchMode, compilation, contentId) }
        // The paged items use the paged list layout, comments and horizontal chats use the
        // horizontal list layout, and the rest use the plain list layout. The paged holders get
        // the tab id wrapped in lazy.
        return CompositeAdapter.Builder()
            .add(ComplexDelegateAdapter(CommentListItem::class.java, R.layout.explore_two_element_horizontal_list, CommentListHolderFactory(deeplinkNavigator)))
            .add(ComplexDelegateAdapter(UserListItem::class.java, R.layout.explore_two_element_list,
                UserListHolderFactory(deeplinkNavigator, searchTextGrabber, userNavigator, tracker, avatarLoader)))
            .add(ComplexDelegateAdapter(PagedContentTailsItem::class.java, R.layout.explore_two_element_paged_list) { view ->
                ContentTailsPagedViewHolder(view, contentOpener, fragment, lazy { tabId },
                    searchViewModel, elementsViewModel, transformer)
            })
            .add(ComplexDelegateAdapter(ContentTailsItem::class.java, R.layout.explore_two_element_list) { view ->
                ContentTailsHolder(view, deeplinkNavigator, contentOpener)
            })
            .add(ComplexDelegateAdapter(TagListItem::class.java, R.layout.explore_two_element_list,
                HolderFactory(deeplinkNavigator, navigationControllerProxy, searchTextGrabber, searchViewModel)))
            .add(ComplexDelegateAdapter(PagedTagListItem::class.java, R.layout.explore_two_element_paged_list) { view ->
                TagListPagedViewHolder(view, searchTextGrabber, tracker, navigationControllerProxy, fragment, lazy { tabId },
                    searchViewModel, elementsViewModel, transformer)
            })
            .add(ComplexDelegateAdapter(CategoryListItem::class.java, R.layout.explore_two_element_list,
                CategoryListHolderFactory(navigationControllerProxy, tracker)))
            .add(ComplexDelegateAdapter(CalendarListItem::class.java, R.layout.explore_two_element_list) { view ->
                CalendarListHolder(view, navigationControllerProxy, tracker)
            })
            .add(ComplexDelegateAdapter(ChatListItem::class.java, R.layout.explore_two_element_list,
                ChatListHolderFactory(navigationControllerProxy, deeplinkNavigator, searchTextGrabber, openChatInteraction)))
            .add(ComplexDelegateAdapter(PagedChatListItem::class.java, R.layout.explore_two_element_paged_list) { view ->
                ChatListPagedViewHolder(view, searchTextGrabber, openChatInteraction, fragment, lazy { tabId },
                    searchViewModel, elementsViewModel, transformer)
            })
            .add(ComplexDelegateAdapter(HorizontalChatListItem::class.java, R.layout.explore_two_element_horizontal_list,
                HorizontalChatListHolderFactory(navigationControllerProxy, searchTextGrabber, tracker, openChatInteraction)))
            .build()
    }

    /**
     * A content of a compilation: the compilation's gallery from that content on; in the search, the
     * gallery of the tab's results for the text, filter and sort in use.
     */
    private fun openContent(tabId: Int, searchMode: Boolean, compilation: ContentData, contentId: String) {
        // onSaveSearchText() is called before the new screen is started.
        searchTextGrabber.onSaveSearchText()
        navigationControllerProxy.processStartIntent(
            if (searchMode) {
                // The search text, content type and sort are read at tap time, so the gallery gets
                // the values in use at that moment; the compilation id is not passed in this
                // branch.
                ExploreTwoSearchGalleryFragment.createIntent(tabId, searchViewModel.get().searchText, compilation.title, contentId,
                    elementsViewModel.get().contentType, elementsViewModel.get().sort)
            } else {
                // In the feed, the gallery is opened by the compilation id, with the tapped
                // content id and the compilation title.
                ExploreTwoGalleryFragment.createIntent(compilation.id, contentId, compilation.title)
            })
    }
}
