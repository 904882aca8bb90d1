package mobi.garlavel.social.share.di;

import dagger.Binds;
import dagger.Module;

import mobi.garlavel.social.share.DefaultSharePopupViewController;
import mobi.garlavel.social.share.SharePopupViewController;

/**
 * The fragment graph's share sheets come from FragmentModule (a gallery's sheets are
 * DefaultSharePopupViewController). This module brings the messenger's fragment module along (the phone registration's navigator and
 * toolbar, chosen by the host activity).
 */
@Module(includes = mobi.garlavel.messenger.di.MessengerFragmentModule.class)
public abstract class ShareFragmentBindings {
}
