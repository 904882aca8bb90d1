package mobi.garlavel.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.milavia.app_settings.entities.RawAppSetting
import com.google.gson.Gson
import io.reactivex.Single
import mobi.garlavel.R
import mobi.garlavel.app.controllers.CollectiveCounterProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.MenuState
import mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.main.menu.regular.MainMenuAdapter
import mobi.garlavel.main.menu.regular.MenuItemsProvider
import mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder
import mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.backend.IChatCounterProvider
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.search.explore.ExploreMainPageCriterion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun theOpenedMenuListsTheSectionsTheCriteriaTurnOnAndATapOnOneReachesTheDirector() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val experiments = GarlaVelAppExperimentsHelper()
        val features = GarlaVelAppFeaturesHelper()
        features.hideCollective.setRawAppSetting(
            RawAppSetting(features.hideCollective.name, internalParams = mapOf("enabled" to "true")))
        features.privateChatsParams.setRawAppSetting(
            RawAppSetting(features.privateChatsParams.name, internalParams = mapOf("enabled" to "true")))
        features.newChats.setRawAppSetting(
            RawAppSetting(features.newChats.name, internalParams = mapOf("enabled" to "true")))
        val recommended = RecommendedFeedCriterion(experiments)
        val exploreMainPage = ExploreMainPageCriterion(features)
        val newSectionNames = NewSectionNamesCriterion(experiments)
        val hideCollective = HideCollectiveCriterion(Prefs.createStaticInstance(activity, Gson()), experiments, features)
        val items = MenuItemsProvider(
            ExploreMenuCriterion(features, ExploreTwoCriterion(features, experiments)), NewChatCriterion(features),
            ChatEnabledCriterion(features), newSectionNames, GeoCriterion(activity), recommended, exploreMainPage,
            hideCollective)
        val director = MenuActionsDirector()
        val shown = mutableListOf<String>()
        director.addActionListener(object : MenuActionsDirector.MenuActionListener {
            override fun onMenuItemClick(item: MainMenuItem?) {
                shown += "tap $item"
            }

            override fun onMenuShown() {
                shown += "shown"
            }
        })
        val holder = AnimatedMenuViewHolder(
            activity,
            MainMenuAdapter(DefaultCounterBinder(), director, hideCollective, CollectiveCounterProvider()),
            UnreadCountMessagesUpdater(object : IChatCounterProvider {
                override fun getUnreadMessagesCount(force: Boolean): Single<Int> = Single.never()
            }),
            director,
            MenuToolbarResourcesHolder(activity, FeaturedCollectiveTabsInMenuCriterion(newSectionNames, experiments),
                newSectionNames, recommended),
            items, recommended, exploreMainPage,
            object : InterstitialActionClickController {
                override fun menuShow() {}
                override fun menuHide() {}
            })
        holder.bind(activity.findViewById(R.id.root), null)

        holder.showMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(MenuState.SHOWN, holder.menuState)
        val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<android.widget.TextView>(R.id.title).text.toString()
        }
        // the collective is hidden; explore is on in this project's config; no map without geo
        assertEquals(listOf("featured", "subscriptions", "explore", "chats", "my profile"), titles)

        (list.getChildAt(3) as ViewGroup).findViewById<View>(R.id.itemContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown", "tap CHAT"), shown)
    }
}
