/*
 * Sets PrivacyActivity's toolbar color from the darkBlue resource after the parent binding has
 * run, resolving it through the source view's context.
 */
package mobi.garlavel.profile.settings.privacy;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity_ViewBinding;

public class PrivacyActivity_ViewBinding extends FragmentToolbarActivity_ViewBinding
{
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source)
    {
        super(target, source);

        Context context = source.getContext();
        target.mToolbarColor = ContextCompat.getColor(context, R.color.darkBlue);
    }
}
