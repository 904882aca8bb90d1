package co.milavia.auth.rest.content;

import com.google.gson.annotations.SerializedName;

/**
 * The server's OAuth answer to a login or registration: the user's token and its lifetime in
 * seconds, counted from the moment the session applies it.
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    public AccessToken(String accessToken, long expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
