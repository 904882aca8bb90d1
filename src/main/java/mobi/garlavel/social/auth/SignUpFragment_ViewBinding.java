/*
 * Connects SignUpFragment's nick, hint and icon fields to views found by id in the inflated
 * layout, and routes terms-of-service clicks to onTermsOfServiceClick through a debouncing
 * listener, on top of the parent binding. unbind clears these references and the click listener
 * before delegating to the parent.
 */
package mobi.garlavel.social.auth;

import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.email.EmailAuthFragment_ViewBinding;

public class SignUpFragment_ViewBinding extends mobi.garlavel.social.auth.email.EmailAuthFragmentMain_ViewBinding
{
    private SignUpFragment target;

    private View termsOfServiceView;

    public SignUpFragment_ViewBinding(final SignUpFragment target, View source)
    {
        super(target, source);
        this.target = target;

        View view;
        target.nickEdit = Utils.findRequiredViewAsType(source, R.id.nickEdit, "field 'nickEdit'", AppCompatEditText.class);
        target.nickFloatingHint = Utils.findRequiredViewAsType(source, R.id.nickFloatingHint, "field 'nickFloatingHint'", TextView.class);
        target.nickIsFreeImage = Utils.findRequiredViewAsType(source, R.id.nickIsFree, "field 'nickIsFreeImage'", ImageView.class);
        target.mailIsFreeImage = Utils.findRequiredViewAsType(source, R.id.mailIsFree, "field 'mailIsFreeImage'", ImageView.class);
        // A required lookup throws an exception naming the method when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.termsOfService, "method 'onTermsOfServiceClick'");
        termsOfServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onTermsOfServiceClick(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        SignUpFragment target = this.target;
        if(target == null)
        {
            // A second unbind fails here because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nickEdit = null;
        target.nickFloatingHint = null;
        target.nickIsFreeImage = null;
        target.mailIsFreeImage = null;

        // The click listener is removed so the view stops holding a reference to the fragment.
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;

        super.unbind();
    }
}
