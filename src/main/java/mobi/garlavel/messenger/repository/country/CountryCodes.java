package mobi.garlavel.messenger.repository.country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's answer to the country codes' request. */
public class CountryCodes {

    @SerializedName("country_codes")
    public List<Country> mCountryCodes;
}
