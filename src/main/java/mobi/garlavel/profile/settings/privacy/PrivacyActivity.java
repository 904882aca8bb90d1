/*
 * Hosts the privacy settings screen. On first creation it reads the user from the launching intent
 * and adds a PrivacyFragment built from it. It styles the toolbar with the bound color and a white
 * title, and leaves home presses to that fragment.
 */
package mobi.garlavel.profile.settings.privacy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity;
import mobi.garlavel.rest.content.User;

public class PrivacyActivity extends FragmentToolbarActivity
{
    @BindColor (R.color.darkBlue)
    int mToolbarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mToolbar.setBackgroundColor(mToolbarColor);
        mToolbar.setTitleTextColor(Color.WHITE);

        // After recreation the fragment manager restores the fragment already added, so adding
        // another here would stack a duplicate.
        if(savedInstanceState != null)
        {
            return;
        }

        User user = getIntent().getParcelableExtra("intent.user.key");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = PrivacyFragment.newInstance(user);

        ft.add(R.id.fragment, fragment, "fragment.key");
        ft.commit();
    }

    // The home button is handled by the fragment.
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returning false for home, without calling super, leaves the item unconsumed so it is
        // passed on to the fragments.
        return item.getItemId() != android.R.id.home && super.onOptionsItemSelected(item);
    }
}
