package mobi.garlavel.messenger.repository.country;

import com.google.gson.annotations.SerializedName;

/** A country of the phone registration: its name and its phone code. */
public class Country {

    @SerializedName("name")
    public String name;

    @SerializedName("phone_code")
    public String phoneCode;
}
