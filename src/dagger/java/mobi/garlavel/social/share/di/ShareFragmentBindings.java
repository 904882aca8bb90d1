package mobi.garlavel.social.share.di;

import dagger.Binds;
import dagger.Module;

import mobi.garlavel.social.share.DefaultSharePopupViewController;
import mobi.garlavel.social.share.SharePopupViewController;

/**
 * The share sheets of a fragment's graph (FragmentModule's share bindings, until that module is
 * in): a gallery's sheets are DefaultSharePopupViewController.
 * It brings the messenger's fragment module along (the phone registration's navigator and
 * toolbar, chosen by the host activity).
 */
@Module(includes = mobi.garlavel.messenger.di.MessengerFragmentModule.class)
public abstract class ShareFragmentBindings {

    @Binds
    abstract SharePopupViewController sharePopupViewController(DefaultSharePopupViewController controller);
}
