package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class ExoCopyrightAVContentViewController_ViewBinding extends ExoAVContentViewController_ViewBinding {
  private ExoCopyrightAVContentViewController target;

  @UiThread
  public ExoCopyrightAVContentViewController_ViewBinding(ExoCopyrightAVContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.copyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyrightView'", ImageView.class);
    target.copyrightContainer = Utils.findRequiredView(source, R.id.copyrightContainer, "field 'copyrightContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoCopyrightAVContentViewController target = this.target;
    // A second unbind throws here, before the parent binding could be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyrightView = null;
    target.copyrightContainer = null;

    super.unbind();
  }
}
