package mobi.garlavel.messenger.repository.country;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/** Messenger v1's countries (their phone codes) for the registration screen. */
public class CountryRepository {

    private final List<Country> countries = new ArrayList<>();

    @Inject
    public CountryRepository() {
    }

    public boolean isEmpty() {
        return countries.isEmpty();
    }

    public void save(@Nullable List<Country> loaded) {
        countries.clear();
        if (loaded != null) {
            countries.addAll(loaded);
        }
    }

    /** The countries whose name starts with the query (any case) or whose phone code does; all of them for no query. */
    public List<Country> search(@Nullable String query) {
        if (TextUtils.isEmpty(query)) {
            return new ArrayList<>(countries);
        }
        String prefix = query.trim().toLowerCase(Locale.ROOT);
        List<Country> found = new ArrayList<>();
        for (Country country : countries) {
            if ((country.name != null && country.name.toLowerCase(Locale.ROOT).startsWith(prefix))
                    || (country.phoneCode != null && country.phoneCode.replace("+", "").startsWith(prefix.replace("+", "")))) {
                found.add(country);
            }
        }
        return found;
    }
}
