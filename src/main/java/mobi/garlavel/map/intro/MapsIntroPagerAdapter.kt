/*
 * Pager adapter over three intro pages, in the order MEMES, PEOPLE, ANONYMOUS. getItem builds a
 * new fragment from the enum entry at that position, and getItemIndex maps an existing fragment
 * back to its position by matching its class against each entry's fragmentClass.
 */
package mobi.garlavel.map.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import co.`milavia`.bricks.views.pager.FragmentStatePagerAdapterLimited

import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment

internal class MapsIntroPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapterLimited(fragmentManager) {
    private val items: MutableList<MapItems> =
        mutableListOf(MapItems.MEMES, MapItems.PEOPLE, MapItems.ANONYMOUS)

    override fun getItemIndex(item: Any): Int {
        // Gives -1 when no entry matches; the test is exact class equality, so a subclass of an
        // intro fragment does not match.
        return items.indexOfFirst { it.fragmentClass == item.javaClass }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position].createFragment()
    }

    /**
     * Each entry pairs the class checked by getItemIndex with the factory used by getItem, so both
     * must name the same class for lookups to find the page.
     */
    enum class MapItems(internal val fragmentClass: Class<out androidx.fragment.app.Fragment>) {
        MEMES(IntroFragment1::class.java) {
            override fun createFragment(): Fragment = IntroFragment1()
        },
        PEOPLE(IntroFragment2::class.java) {
            override fun createFragment(): Fragment = IntroFragment2()
        },
        ANONYMOUS(IntroFragment3::class.java) {
            override fun createFragment(): Fragment = IntroFragment3()
        };

        abstract fun createFragment(): Fragment
    }
}
