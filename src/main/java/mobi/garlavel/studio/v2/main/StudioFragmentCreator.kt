package mobi.garlavel.studio.v2.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator
import mobi.garlavel.studio.v2.pick.storage.main.StudioStorageFragment

/** Makes the studio's screens, which its interactions open by name. */
class StudioFragmentCreator : FragmentCreator {

    override fun createFragment(screenKey: String, args: Any?, intent: Intent?): Fragment? {
        val fragment: Fragment = when (screenKey) {
            STORAGE -> StudioStorageFragment()
            else -> return null
        }
        return fragment.apply { arguments = args as? Bundle }
    }

    companion object {
        const val STORAGE = "StudioStorageFragment"
    }
}
