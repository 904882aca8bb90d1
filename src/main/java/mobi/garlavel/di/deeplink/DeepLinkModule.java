/*
 * Binds the https deeplink parser for Dagger graphs that include this module, building it from
 * three criteria and providers that the graph supplies.
 */
package mobi.garlavel.di.deeplink;

import dagger.Module;
import dagger.Provides;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

/**
 * The app's deeplink parsers (the chats' link previews take the https one).
 */
@Module
public class DeepLinkModule {

    /**
     * Carries no scope annotation, so Dagger calls this method each time the parser is requested
     * rather than keeping one parser.
     */
    @Provides
    DeepLinkHTTPSSchemeParser provideBaseHttpsSchemeParser(OpenChatEnabledCriterion openChatEnabledCriterion,
                                                           NewChatCriterion newChatCriterion,
                                                           RootMenuItemProvider rootMenuItemProvider) {
        return new DeepLinkHTTPSSchemeParser(openChatEnabledCriterion, newChatCriterion, rootMenuItemProvider);
    }
}
