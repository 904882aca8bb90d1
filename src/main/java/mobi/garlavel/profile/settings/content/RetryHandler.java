/*
 * Answers a retry click by reloading the preferences through the controller's view model.
 */
package mobi.garlavel.profile.settings.content;

import mobi.garlavel.helpers.ReportHelper;

/**
 * The report's try again: loads the preferences anew.
 */
final class RetryHandler implements ReportHelper.RetryListener {

    private final ContentPreferenceViewController controller;

    RetryHandler(ContentPreferenceViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onRetryClicked() {
        // force is true, so the load runs even when a result is already held or loading.
        ContentPreferenceViewController.getViewModel(controller).load(true);
    }
}
