/*
 * Binds the feedback item's view holder to its layout. Each required view is looked up by id and
 * stored in the holder's fields. The feedback text box gets a text watcher that passes every
 * finished edit to feedBackTextAfterTextChanged, and the send button passes clicks to
 * onSendFeedbackClicked. The views that carry listeners, and the watcher itself, are also kept
 * here so unbind can detach them. unbind works only once, and after it every bound field in the
 * holder is null.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import androidx.core.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.PadRatingBar;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileFeedbackItemViewController$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private MeanwhileFeedbackItemViewController.ViewHolder target;

  private View viewFeedbackText;

  /**
   * Kept so unbind can remove this exact watcher instance from the same view.
   */
  private TextWatcher viewFeedbackTextTextWatcher;

  private View viewSendFeedbackButton;

  public MeanwhileFeedbackItemViewController$ViewHolder_ViewBinding(final MeanwhileFeedbackItemViewController.ViewHolder target,
      View source) {
    this.target = target;

    target.mFeaturedScoredLayout = Utils.findRequiredViewAsType(source, R.id.featured_rate_layout, "field 'mFeaturedScoredLayout'", LinearLayout.class);
    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent
    // from the layout, so a layout without feedback_text fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.feedback_text, "field 'mFeedbackText' and method 'feedBackTextAfterTextChanged'");
    target.mFeedbackText = Utils.castView(view, R.id.feedback_text, "field 'mFeedbackText'", EditText.class);
    viewFeedbackText = view;
    viewFeedbackTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.feedBackTextAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewFeedbackTextTextWatcher);
    target.mDisableFeedbackButton = Utils.findRequiredViewAsType(source, R.id.disable_send_feedback_button, "field 'mDisableFeedbackButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_feedback_button, "field 'mSendFeedbackButton' and method 'onSendFeedbackClicked'");
    target.mSendFeedbackButton = view;
    viewSendFeedbackButton = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap does not call onSendFeedbackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendFeedbackClicked();
      }
    });
    target.mRatingStars = Utils.findRequiredViewAsType(source, R.id.featured_rate_stars, "field 'mRatingStars'", PadRatingBar.class);
    target.mMeanwhileTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'mMeanwhileTimer'", TimerLinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.feedback_root_view, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MeanwhileFeedbackItemViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are nulled first. The listeners are then removed through the views kept in
    // this binding, so a later edit or click cannot call into the cleared holder.
    target.mFeaturedScoredLayout = null;
    target.mFeedbackText = null;
    target.mDisableFeedbackButton = null;
    target.mSendFeedbackButton = null;
    target.mRatingStars = null;
    target.mMeanwhileTimer = null;
    target.mNestedScrollView = null;

    ((TextView) viewFeedbackText).removeTextChangedListener(viewFeedbackTextTextWatcher);
    viewFeedbackTextTextWatcher = null;
    viewFeedbackText = null;

    viewSendFeedbackButton.setOnClickListener(null);
    viewSendFeedbackButton = null;
  }
}
