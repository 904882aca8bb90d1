package mobi.garlavel.social.auth.home.view_controllers;

/**
 * Base of the sign-in home's view controllers: ButterKnife binds their click handlers to the home's
 * views (their _ViewBinding classes).
 */
public abstract class BaseViewController {
}
