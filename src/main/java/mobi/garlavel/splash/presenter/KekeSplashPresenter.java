package mobi.garlavel.splash.presenter;

import javax.inject.Inject;

/**
 * The KEKE_DE brand's splash progress: the splash layout's progress bar, as the other brands show it.
 */
public class KekeSplashPresenter extends DefaultSplashProgressPresenter {

    @Inject
    public KekeSplashPresenter() {
    }
}
