package mobi.garlavel.messenger.ui.common;

/** The height of the view that a moving view takes the place of (a screen's toolbar). */
public interface ViewHeightProvider {

    int getHeight();
}
