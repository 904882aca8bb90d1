/*
 * Declares a class with no members beyond the implicit default constructor.
 */
package mobi.garlavel.rest.retrofit;

public class ServerConfig {

}
