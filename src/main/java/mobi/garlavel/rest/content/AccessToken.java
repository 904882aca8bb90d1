/*
 * Holds an access token answer: the token, its expiry value and its type.
 */
package mobi.garlavel.rest.content;

public class AccessToken {
    public String access_token;
    public long expires_in;
    public String token_type;
}
