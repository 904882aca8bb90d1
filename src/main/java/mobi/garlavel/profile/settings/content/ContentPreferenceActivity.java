/*
 * Hosts a single content preference fragment in a plain container layout and maps the toolbar home
 * button to back navigation.
 */
package mobi.garlavel.profile.settings.content;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

public final class ContentPreferenceActivity extends BaseActivity
{

    public ContentPreferenceActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.single_fragment_activity);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy in the container.
        if(bundle != null)
        {
            return;
        } else
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new ContentPreferenceFragment(), "ContentPreferenceFragment");
            transaction.commit();
            return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        Intrinsics.checkParameterIsNotNull(menuitem, "item");
        // The home (up) icon behaves like the back button; every other item goes to the base
        // class.
        if(menuitem.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        } else
        {
            return super.onOptionsItemSelected(menuitem);
        }
    }
}
