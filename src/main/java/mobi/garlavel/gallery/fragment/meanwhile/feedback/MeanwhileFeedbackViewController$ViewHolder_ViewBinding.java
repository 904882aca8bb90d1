/*
 * Binds the contact-info screen's view holder to its layout. Required views are looked up by id
 * into the holder. The active send button and the close button pass clicks to OnSendButtonClicked
 * and onCloseButtonClicked, and the user-info box passes each finished edit to
 * userInfoAfterTextChanged. The holder's mWhite20Color is read from the view's own context. unbind
 * detaches the listeners it added, nulls the fields, and throws if called a second time.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileFeedbackViewController$ViewHolder_ViewBinding implements Unbinder {
  private MeanwhileFeedbackViewController.ViewHolder target;

  private View viewActiveSendButton;

  private View viewUserInfo;

  /**
   * The listener-bearing views and the watcher are kept so unbind can detach exactly what was
   * attached here.
   */
  private TextWatcher viewUserInfoTextWatcher;

  private View viewCloseButton;

  public MeanwhileFeedbackViewController$ViewHolder_ViewBinding(final MeanwhileFeedbackViewController.ViewHolder target, View source) {
    this.target = target;

    // The inactive button gets no listener; the holder only shows or hides it.
    target.mNonActiveSendButton = Utils.findRequiredView(source, R.id.non_active_send_button, "field 'mNonActiveSendButton'");
    View view;
    view = Utils.findRequiredView(source, R.id.active_send_button, "field 'mActiveSendButton' and method 'OnSendButtonClicked'");
    target.mActiveSendButton = view;
    viewActiveSendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSendButtonClicked();
      }
    });
    // Only afterTextChanged passes the edit on, matching the AFTER_TEXT_CHANGED callback the
    // holder declares. The other two watcher methods do nothing.
    view = Utils.findRequiredView(source, R.id.user_info, "field 'mUserInfo' and method 'userInfoAfterTextChanged'");
    target.mUserInfo = Utils.castView(view, R.id.user_info, "field 'mUserInfo'", EditText.class);
    viewUserInfo = view;
    viewUserInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.userInfoAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewUserInfoTextWatcher);
    target.mMeanwhileTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'mMeanwhileTimer'", TimerLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onCloseButtonClicked'");
    target.mCloseButton = Utils.castView(view, R.id.close_button, "field 'mCloseButton'", ImageView.class);
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    Context context = source.getContext();
    // ContextCompat resolves the color the same way on old and new API levels.
    target.mWhite20Color = androidx.core.content.ContextCompat.getColor(context, R.color.white_20);
  }

  @Override
  public void unbind() {
    MeanwhileFeedbackViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNonActiveSendButton = null;
    target.mActiveSendButton = null;
    target.mUserInfo = null;
    target.mMeanwhileTimer = null;
    target.mCloseButton = null;

    // Listeners are cleared on the stored views rather than through the holder fields, because
    // those were nulled just above.
    viewActiveSendButton.setOnClickListener(null);
    viewActiveSendButton = null;
    ((TextView) viewUserInfo).removeTextChangedListener(viewUserInfoTextWatcher);
    viewUserInfoTextWatcher = null;
    viewUserInfo = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
