package mobi.garlavel.rest.content.extraElements;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.DontObfuscate;

/**
 * A user of the app found in the phone book, with the contact's name.
 */
@DontObfuscate
public final class PhoneBookItem {
    public String name;
    public String phone;
    public User user;
}
