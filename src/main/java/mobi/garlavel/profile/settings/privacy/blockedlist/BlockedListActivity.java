/*
 * Hosts the blocked users list: it colors the toolbar with the bound color and, only on first
 * creation, adds a BlockedListFragment under a fixed tag, since after recreation the fragment
 * manager restores that fragment itself.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity;

public class BlockedListActivity extends FragmentToolbarActivity
{
    @BindColor(R.color.darkBlue)
    int mToolbarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

            mToolbar.setBackgroundColor(mToolbarColor);

        if(savedInstanceState != null)
        {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new BlockedListFragment();

        ft.a(true);
        ft.a(R.id.fragment, fragment, "blocked.list.fragment.key");
        ft.c();
    }
}
