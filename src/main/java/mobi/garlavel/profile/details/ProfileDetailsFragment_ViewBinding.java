/*
 * Connects a ProfileDetailsFragment to its inflated layout. The constructor finds each annotated
 * view by id, checks its type and stores it in the fragment, then wires the featured count,
 * backdrop and close button to the fragment's click methods through debouncing listeners. unbind
 * undoes all of this once: it nulls the fragment's view fields and detaches the listeners before
 * the parent binding clears its own.
 */
package mobi.garlavel.profile.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ProfileDetailsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
  private ProfileDetailsFragment target;

  private View featuredCountView;

  private View detailsLayoutView;

  private View closeButtonView;

  @UiThread
  public ProfileDetailsFragment_ViewBinding(final ProfileDetailsFragment target, View source) {
    // The parent binding runs first, so the toolbar views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.mDetailsNickName = Utils.findRequiredViewAsType(source, R.id.detailsNickName, "field 'mDetailsNickName'", TextView.class);
    target.mDetailsDescription = Utils.findRequiredViewAsType(source, R.id.detailsDescription, "field 'mDetailsDescription'", TextView.class);
    // The featured count is both a field and a click target, so it is looked up once untyped, then
    // cast, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.detailsFeaturedCount, "field 'mDetailsFeaturedCount' and method 'onUserFeaturedClick'");
    target.mDetailsFeaturedCount = Utils.castView(view, R.id.detailsFeaturedCount, "field 'mDetailsFeaturedCount'", TextView.class);
    featuredCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserFeaturedClick();
      }
    });
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mVerifiedIcon = Utils.findRequiredViewAsType(source, R.id.verified, "field 'mVerifiedIcon'", ImageView.class);
    // Backdrop and close button share onCloseButtonClicked; each keeps its own view reference so
    // both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.detailsLayout, "method 'onCloseButtonClicked'");
    detailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsCloseButton, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDetailsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailsNickName = null;
    target.mDetailsDescription = null;
    target.mDetailsFeaturedCount = null;
    target.mAvatar = null;
    target.mVerifiedIcon = null;

    featuredCountView.setOnClickListener(null);
    featuredCountView = null;
    detailsLayoutView.setOnClickListener(null);
    detailsLayoutView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
