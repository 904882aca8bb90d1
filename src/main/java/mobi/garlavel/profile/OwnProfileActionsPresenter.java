package mobi.garlavel.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.inapp.billing_screen.BillingFragment;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * The actions of the own profile's head: "My purchases" opens the purchases screen in the menu's
 * navigation. Attached to the profile's view while it shows.
 */
public class OwnProfileActionsPresenter {

    private final RootNavigationController mRootNavigationController;

    @Nullable
    private View mPurchasesView;

    @Inject
    public OwnProfileActionsPresenter(RootNavigationController rootNavigationController) {
        mRootNavigationController = rootNavigationController;
    }

    public void attach(@NonNull View view) {
        mPurchasesView = view.findViewById(R.id.profileMyPurchases);
        mPurchasesView.setOnClickListener(v -> mRootNavigationController.navigateTo(BillingFragment.SCREEN));
    }

    public void detach() {
        if (mPurchasesView != null) {
            mPurchasesView.setOnClickListener(null);
            mPurchasesView = null;
        }
    }
}
