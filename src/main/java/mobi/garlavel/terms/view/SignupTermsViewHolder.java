package mobi.garlavel.terms.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import core.ui.views.holders.binding.base.ButterKnifeViewHolder;
import mobi.garlavel.R;

/**
 * Holds the sign-up page's terms checkbox; its view binding fills the field.
 */
public final class SignupTermsViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.termsCheckbox)
    public CheckBox termsCheckbox;

    public SignupTermsViewHolder(View containerView) {
        super(containerView);
    }
}
