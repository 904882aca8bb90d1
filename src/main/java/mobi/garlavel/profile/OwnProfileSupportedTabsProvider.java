package mobi.garlavel.profile;

import javax.inject.Inject;

/**
  * he tabs that the own profile supports; the own profile takes it. No file of the code calls a
 * member of it.
 */
public class OwnProfileSupportedTabsProvider {

    @Inject
    public OwnProfileSupportedTabsProvider() {
    }
}
