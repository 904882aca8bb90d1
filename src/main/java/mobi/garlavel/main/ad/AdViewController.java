package mobi.garlavel.main.ad;

/**
 * A screen's banner place of the AdsManager era: its owner destroys it when the screen goes.
 */
public interface AdViewController {

    void destroy();
}
