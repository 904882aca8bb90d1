/*
 * Shows one compilation's users in a vertical list under a back-arrow toolbar whose title comes
 * from the arguments. The RecyclerView is built in code. Once the view exists, a single request
 * fetches up to 100 entries of the compilation, keeps only the User entries and submits them as
 * UserItems. A tap on a row goes to UserNavigator.navigateToProfile. The arguments must hold the
 * compilation id, or onViewCreated throws. The request is disposed together with the view.
 */
package mobi.garlavel.explore2.ui.element.user.compilation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.explore2.ui.element.user.adapter.item.UserHolder
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserItem
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * A users compilation of the explore feed in whole (its header's "see all"), a screen of the main
 * screen: the compilation's users; a tap on one opens the user's profile.
 */
class ExploreTwoUsersCompilationFragment : NewToolbarFragment() {

    /**
     * Filled by inject(); onViewCreated passes navigateToProfile to every row holder.
     */
    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var avatarLoader: UserAvatarLoader

    private val disposables = CompositeDisposable()

    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    /**
     * The title is read from the arguments and is null if KEY_TITLE was not put.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(requireArguments().getString(KEY_TITLE))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // The id lets the framework save and restore the list's state across recreation.
            id = R.id.exploreTwoElementList
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row holder gets the avatar loader and the profile opener.
        val adapter = simpleAdapter(R.layout.explore_two_user_item) { UserHolder(it, avatarLoader, navigator::navigateToProfile) }
        (view as RecyclerView).adapter = adapter
        // The request runs on the io scheduler and results arrive on the main thread. The empty
        // error handler leaves the list empty on failure instead of raising an unhandled error.
        disposables.add(
            GarlaVelRestRequestRx.ExploreTwo.getCompilation(requireArguments().getString(KEY_COMPILATION_ID)!!, LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    adapter.submitList(response.data.feed.list.filterIsInstance<User>().map(::UserItem))
                }, { })
        )
    }

    override fun onDestroyView() {
        // clear() disposes the request but keeps the container usable, so a view recreated from
        // the back stack can add a new one.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /** The main screen's name of this screen (a screen that is no menu section). */
        const val SCREEN = "ExploreTwoUsersCompilationFragment"

        private const val KEY_COMPILATION_ID = "KEY_COMPILATION_ID"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SHARE_URL = "KEY_SHARE_URL"
        /**
         * Only one request is made, so at most this many entries are ever shown.
         */
        private const val LIMIT = 100

        /**
         * The extras use the same keys that onViewCreated and getDefaultToolbarDecoration read
         * from requireArguments().
         */
        fun createIntent(compilationId: String, title: String, shareUrl: String): Intent =
            Navigator.navigateToNonMenuFragment(SCREEN)
                .putExtra(KEY_COMPILATION_ID, compilationId)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_SHARE_URL, shareUrl)
    }
}
