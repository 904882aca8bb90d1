package mobi.garlavel.profile.wizard.prefer;

import android.view.View;

import mobi.garlavel.profile.wizard.WizardPageNavigator;

/**
 * The content preferences page's button: the wizard goes on from the page it shows.
 */
final class NavigateClickListener implements View.OnClickListener {

    private final PreferFragment fragment;

    NavigateClickListener(PreferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WizardPageNavigator pageNavigator = fragment.getPageNavigator();
        pageNavigator.moveToNext(pageNavigator.getCurrentPage());
    }
}
