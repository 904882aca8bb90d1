package mobi.garlavel.messenger.repository.country;

import javax.inject.Inject;

/** Messenger v1's countries (their phone codes) for the registration screen. */
public class CountryRepository {

    @Inject
    public CountryRepository() {
    }
}
