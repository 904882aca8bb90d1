/*
 * Pager adapter that shows the wizard steps in the order of the given mutable list, creating each
 * step's fragment from its enum entry. getItemIndex maps a live fragment back to its current
 * position by its class. removeItem drops a step from the list and reports the shift to the base
 * adapter through changeItemPosition.
 */
package mobi.garlavel.profile.wizard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.views.pager.FragmentStatePagerAdapterLimited
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment

class WizardAdapter(
    fragmentManager: FragmentManager,
    private val items: MutableList<WizardItems>
) :
    FragmentStatePagerAdapterLimited(fragmentManager) {

    override fun getItemIndex(item: Any): Int {
        // Returns -1 when the fragment's class matches no step still in the list, for example
        // after its step was removed.
        return items.indexOfFirst {
            it.fragmentClass == item::class.java
        }
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int) = items[position].createFragment()

    fun getItemType(position: Int) = items.getOrNull(position)

    /**
     * Compares by identity and throws NoSuchElementException when the list is empty.
     */
    fun isLastItem(type: WizardItems) = items.last() === type

    fun removeItem(item: WizardItems): Boolean {
        // The index is taken before removal because changeItemPosition needs the removed step's
        // old position.
        val index = items.indexOf(item)
        if (index == -1) {
            return false
        }
        if (!items.remove(item)) {
            return false
        }
        changeItemPosition(-1, index, false)
        return true
    }

    enum class WizardItems(internal val fragmentClass: Class<out Fragment>) {
        PHONE(WizardPhoneFragment::class.java) {
            override fun createFragment(): Fragment = WizardPhoneFragment()
        },
        AVATAR(AvatarFragment::class.java) {
            override fun createFragment(): Fragment = AvatarFragment()
        },
        COVER(CoverFragment::class.java) {
            override fun createFragment(): Fragment = CoverFragment()
        },
        ABOUT(AboutFragment::class.java) {
            override fun createFragment(): Fragment = AboutFragment()
        },
        SUBSCRIBE(SubscribeFragment::class.java) {
            override fun createFragment(): Fragment = SubscribeFragment()
        };

        abstract fun createFragment(): Fragment
    }
}
