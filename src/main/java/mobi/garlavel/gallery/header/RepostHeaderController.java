package mobi.garlavel.gallery.header;

/**
 * Tells the content pages which header they show.
 */
public interface RepostHeaderController {

    RepostHeaderMode getMode();
}
