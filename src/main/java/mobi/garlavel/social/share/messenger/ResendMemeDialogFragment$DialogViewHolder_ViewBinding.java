/*
 * Fills ResendMemeDialogFragment's DialogViewHolder with its message text and yes/no buttons,
 * checking each for presence and type. unbind() nulls all three fields.
 */
package mobi.garlavel.social.share.messenger;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ResendMemeDialogFragment$DialogViewHolder_ViewBinding implements Unbinder {
  private ResendMemeDialogFragment.DialogViewHolder target;

  public ResendMemeDialogFragment$DialogViewHolder_ViewBinding(
      ResendMemeDialogFragment.DialogViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the view is missing or of another
    // type.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    target.mPositiveBtn = Utils.findRequiredViewAsType(source, R.id.yes, "field 'mPositiveBtn'", Button.class);
    target.mNegativeBtn = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNegativeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the target field be cleared before the views; a repeated unbind throws.
    ResendMemeDialogFragment.DialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mPositiveBtn = null;
    target.mNegativeBtn = null;
  }
}
