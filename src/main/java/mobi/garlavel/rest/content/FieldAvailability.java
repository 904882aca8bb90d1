/*
 * A single flag from the server telling whether a field is available.
 */
package mobi.garlavel.rest.content;

public class FieldAvailability {
    public boolean available;
}
