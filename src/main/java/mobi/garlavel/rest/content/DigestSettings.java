package mobi.garlavel.rest.content;

/**
 * Whether the account gets the new digest by email and by SMS (users/my/digest_settings).
 */
public class DigestSettings {

    public boolean email;

    public boolean sms;
}
