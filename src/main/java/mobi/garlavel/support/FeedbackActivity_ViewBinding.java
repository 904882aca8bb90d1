/*
 * Binds FeedbackActivity's views and text resources. The superclass binding handles the
 * EmailActionActivity part first. Then four views are looked up by id, and nine strings or string
 * arrays are read from the source view's resources. unbind clears only the four view fields,
 * leaving the resource values on the activity, and then hands over to the superclass.
 */
package mobi.garlavel.support;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.profile.EmailActionActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends EmailActionActivity_ViewBinding {
  private FeedbackActivity activity;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity activity) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs. Otherwise the required lookups below throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {
    // The superclass binds its fields before this class touches any. A missing view there stops
    // binding before these lookups.
    super(activity, source);
    this.activity = activity;

    // The claim and subtype labels only need to be some TextView, and the subtype layout any View,
    // while the description must be an EditText or the cast throws.
    activity.mClaimEdit = Utils.findRequiredViewAsType(source, R.id.claim, "field 'mClaimEdit'", TextView.class);
    activity.mSubtypeClaimLayout = Utils.findRequiredView(source, R.id.claimSubtypeLayout, "field 'mSubtypeClaimLayout'");
    activity.mSubtypeClaimEdit = Utils.findRequiredViewAsType(source, R.id.claimSubtype, "field 'mSubtypeClaimEdit'", TextView.class);
    activity.mDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionEdit'", EditText.class);
    // Resources come from the source view's context. With the one-argument constructor, that is
    // the context of the activity's decor view.
    Context context = source.getContext();
    Resources res = context.getResources();
    activity.mClaimTexts = res.getStringArray(R.array.feedback_claim);
    activity.mAdsIssueTypesTexts = res.getStringArray(R.array.feedback_ads_issue_types);
    activity.mActionSendText = res.getString(R.string.messenger_chat_sharing_popup_submit);
    activity.mTypeOfClaimPlaceHolderText = res.getString(R.string.feedback_type_of_claim_placeholder);
    activity.mTypeOfAdIssuePlaceHolder = res.getString(R.string.feedback_type_of_ad_issue_placeholder);
    activity.mTypeOfClaimAdsIssuesText = res.getString(R.string.feedback_type_of_claim_ads_issues);
    activity.mSupportTicketTemplateText = res.getString(R.string.support_ticket_template_android);
    activity.mActionShareWorkText = res.getString(R.string.feed_action_share_work);
    activity.mErrorEmailInvalidFormatText = res.getString(R.string.error_email_invalid_format);
  }

  @Override
  public void unbind() {
    FeedbackActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw here, before the superclass is
    // reached.
    this.activity = null;

    activity.mClaimEdit = null;
    activity.mSubtypeClaimLayout = null;
    activity.mSubtypeClaimEdit = null;
    activity.mDescriptionEdit = null;

    // Runs last, so this class's view fields are cleared before the superclass clears its own.
    super.unbind();
  }
}
