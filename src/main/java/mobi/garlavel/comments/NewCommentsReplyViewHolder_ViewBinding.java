/*
 * Looks up each reply-row view by its layout id in the source view and stores it in the matching
 * holder field, after the common holder binding has done the same for its own fields. unbind
 * reverses this: it nulls every field this class assigned and then lets the superclass clear its
 * part. The binding holds the holder only until unbind, so a second unbind throws.
 */
package mobi.garlavel.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.DotsView;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsReplyViewHolder_ViewBinding extends NewCommentsCommonHolder_ViewBinding {
    private NewCommentsReplyViewHolder target;

    public NewCommentsReplyViewHolder_ViewBinding(NewCommentsReplyViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // class; the quoted field name goes into that error message.
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.commentAvatar, "field 'userAvatar'", ImageView.class);
        target.commentText = Utils.findRequiredViewAsType(source, R.id.replyText, "field 'commentText'", TextView.class);
        target.mConfirmedUser = Utils.findRequiredViewAsType(source, R.id.verifiedUser, "field 'mConfirmedUser'", ImageView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.replyNickTextView, "field 'nickname'", TextView.class);
        target.commentTime = Utils.findRequiredViewAsType(source, R.id.replyDateTextView, "field 'commentTime'", TextView.class);
        target.smileView = Utils.findRequiredViewAsType(source, R.id.replySmileUp, "field 'smileView'", ImageView.class);
        target.unSmileView = Utils.findRequiredViewAsType(source, R.id.replySmileDown, "field 'unSmileView'", ImageView.class);
        target.smileCounter = Utils.findRequiredViewAsType(source, R.id.replySmileCounter, "field 'smileCounter'", TextView.class);
        target.levelsView = Utils.findRequiredViewAsType(source, R.id.levelsView, "field 'levelsView'", DotsView.class);
        target.avatarBackground = Utils.findRequiredViewAsType(source, R.id.avatarBackground, "field 'avatarBackground'", ImageView.class);
        target.replyItem = Utils.findRequiredViewAsType(source, R.id.replyItem, "field 'replyItem'", RelativeLayoutEx.class);
        target.smileButton = Utils.findRequiredViewAsType(source, R.id.smileContainer, "field 'smileButton'", LinearLayout.class);
        target.unsmileButton = Utils.findRequiredViewAsType(source, R.id.unsmileContainer, "field 'unsmileButton'", LinearLayout.class);
        // Fetched as a plain View to match the field type, so the layout may use any view class
        // for the separator.
        target.mReplySeparator = Utils.findRequiredView(source, R.id.replySeparator, "field 'mReplySeparator'");
    }

    @Override
    public void unbind() {
        NewCommentsReplyViewHolder target = this.target;
        // Clearing this.target before the fields makes a repeated unbind fail here rather than
        // null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatar = null;
        target.commentText = null;
        target.mConfirmedUser = null;
        target.nickname = null;
        target.commentTime = null;
        target.smileView = null;
        target.unSmileView = null;
        target.smileCounter = null;
        target.levelsView = null;
        target.avatarBackground = null;
        target.replyItem = null;
        target.smileButton = null;
        target.unsmileButton = null;
        target.mReplySeparator = null;

        // Called last, the reverse of the constructor, which binds the superclass fields first.
        super.unbind();
    }
}
