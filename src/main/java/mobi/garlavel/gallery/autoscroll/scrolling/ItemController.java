package mobi.garlavel.gallery.autoscroll.scrolling;

import android.view.View;

/**
 * A piece of a pager's page that follows the page: attached to its view, visible while the page
 * is shown, told when it scrolls and when the app comes to the front or leaves it.
 */
public interface ItemController {

    void attach(View itemView);

    void detach();

    void visible();

    void invisible();

    void updateScrollState();

    void onEnterForeground();

    void onExitForeground();
}
