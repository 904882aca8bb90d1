/*
 * Binds the views of one reply row in the comments list and hands the avatar, vote icons, counter,
 * avatar background and row container to the shared holder logic through the getters it overrides.
 * A reply row also has a wave separator. setSeparatorShown decides whether the separator is
 * visible. The background hooks change its tint only while it is visible: resetBackground tints it
 * with the comment fade color and updateBackground clears the tint. The public view fields are
 * assigned by NewCommentsReplyViewHolder_ViewBinding from the layout ids named in the annotations.
 */
package mobi.garlavel.comments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.milavia.bricks.extras.utils.DrawableUtils;

import mobi.garlavel.R;
import mobi.garlavel.view.DotsView;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsReplyViewHolder extends NewCommentsCommonHolder {

    /**
     * Separator drawable that gains and loses the fade tint; it starts from the resource helper's
     * wave separator and is replaced by whatever DrawableUtils.tint returns.
     */
    private Drawable tintedBackground;

    @BindView(R.id.commentAvatar)
    public ImageView userAvatar;
    @BindView(R.id.replyText)
    public TextView commentText;
    @BindView(R.id.verifiedUser)
    public ImageView mConfirmedUser;
    @BindView(R.id.replyNickTextView)
    public TextView nickname;
    @BindView(R.id.replyDateTextView)
    public TextView commentTime;
    @BindView(R.id.replySmileUp)
    public ImageView smileView;
    @BindView(R.id.replySmileDown)
    public ImageView unSmileView;
    @BindView(R.id.replySmileCounter)
    public TextView smileCounter;
    @BindView(R.id.levelsView)
    public DotsView levelsView;
    @BindView(R.id.avatarBackground)
    public ImageView avatarBackground;
    @BindView(R.id.replyItem)
    public RelativeLayoutEx replyItem;
    @BindView(R.id.smileContainer)
    public LinearLayout smileButton;
    @BindView(R.id.unsmileContainer)
    public LinearLayout unsmileButton;
    @BindView(R.id.replySeparator)
    public View mReplySeparator;

    public NewCommentsReplyViewHolder(View v, Fragment fragment, CommentsActions.UsersActions usersActions, CommentsResourceHelper resourceHelper, CommentsActionsHost commentsActionsHost, boolean memMode) {
        super(v, fragment, usersActions, resourceHelper, commentsActionsHost, memMode);
        // Kept in a field so later tint calls start from this drawable instead of asking the
        // resource helper again.
        tintedBackground = DrawableUtils.wrap(resourceHelper.getWaveSeparatorDrawable());
    }

    @Override
    ImageView getAvatarView() {
        return userAvatar;
    }

    @Override
    ImageView getSmileView() {
        return smileView;
    }

    @Override
    ImageView getUnsmileView() {
        return unSmileView;
    }

    @Override
    TextView getSmileCounter() {
        return smileCounter;
    }

    @Override
    ImageView getAvatarBackground() {
        return avatarBackground;
    }

    @Override
    RelativeLayoutEx getCommentItem() {
        return replyItem;
    }

    /**
     * Shows the separator with the drawable fetched from the resource helper rather than
     * tintedBackground; GONE also frees its layout space.
     */
    public void setSeparatorShown(boolean show) {
        if (show) {
            mReplySeparator.setBackground(resourceHelper.getWaveSeparatorDrawable());
            mReplySeparator.setVisibility(View.VISIBLE);
        } else {
            mReplySeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetBackground() {
        super.resetBackground();
        // Visibility set by setSeparatorShown gates the tint, so a hidden separator is left
        // untouched; call setSeparatorShown first for the tint to apply.
        if (mReplySeparator.getVisibility() == View.VISIBLE) {
            createImageTarget();
        }
    }

    @Override
    public void updateBackground() {
        super.updateBackground();
        // The same visibility gate as resetBackground, so clearing the tint skips a hidden
        // separator.
        if (mReplySeparator.getVisibility() == View.VISIBLE) {
            showPlaceholderAvatar();
        }
    }

    // Tints the separator with the comment fade color
    private void createImageTarget() {
        // The returned drawable is stored back, so each later call tints the result of the
        // previous one.
        tintedBackground = DrawableUtils.tint(tintedBackground, resourceHelper.getCommentFadeColor());
        mReplySeparator.setBackground(tintedBackground);
    }

    // Clears the separator tint
    private void showPlaceholderAvatar() {
        // A null tint list removes the tint from the same drawable instance, which is then set on
        // the separator again.
        DrawableCompat.setTintList(tintedBackground, null);
        mReplySeparator.setBackground(tintedBackground);
    }
}
