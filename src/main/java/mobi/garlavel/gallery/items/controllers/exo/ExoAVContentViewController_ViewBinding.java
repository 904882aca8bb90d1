/*
 * Binds an audio-video page's sound button and sends its taps to onSoundClick. The parent binding
 * is built first and unbound last, and the button is kept in its own field so its listener can be
 * removed after the target is nulled.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class ExoAVContentViewController_ViewBinding extends ExoContentViewController_ViewBinding {
  private ExoAVContentViewController target;

  private View viewsound;

  @UiThread
  public ExoAVContentViewController_ViewBinding(ExoAVContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sound, "field 'soundView' and method 'onSoundClick'");
    target.soundView = Utils.castView(view, R.id.sound, "field 'soundView'", ImageView.class);
    viewsound = view;
    // Debounced, so a quick double tap on the sound button calls onSoundClick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoAVContentViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundView = null;

    viewsound.setOnClickListener(null);
    viewsound = null;

    super.unbind();
  }
}
