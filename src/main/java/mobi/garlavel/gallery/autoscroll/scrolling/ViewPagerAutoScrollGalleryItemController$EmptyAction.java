/*
 * A shared no-op Rx Action, passed as the completion callback of the timer-state subscription.
 */
package mobi.garlavel.gallery.autoscroll.scrolling;

import io.reactivex.functions.Action;

final class ViewPagerAutoScrollGalleryItemController$EmptyAction implements Action {
  public static final ViewPagerAutoScrollGalleryItemController$EmptyAction INSTANCE = new ViewPagerAutoScrollGalleryItemController$EmptyAction();

  @Override
  public final void run() {
  }
}
