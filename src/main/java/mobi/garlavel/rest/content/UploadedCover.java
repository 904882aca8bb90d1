/*
 * Gson fills url and bg_color from JSON keys of the same names.
 */
package mobi.garlavel.rest.content;

public class UploadedCover {
    public String url;
    public String bg_color;
}
