/*
 * Binds a comment row's views and taps to a BaseCommentHolder through ButterKnife. The constructor
 * fills the holder's fields and routes taps on the row, avatar, text and smile buttons to its
 * methods. It remembers each view it put a listener on, so unbind can take those listeners off and
 * drop the references. Subclass bindings run this constructor first and this unbind last.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ImageViewEx;
import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;

public class BaseCommentHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BaseCommentHolder target;

  /**
   * The row's root view, kept so unbind can remove its tap and long-tap listeners.
   */
  private View source;

  /**
   * Null when the layout has no ivNewLikeButton; unbind checks for that.
   */
  private View view_newLikeButton;

  private View view_commentAvatar;

  private View view_commentSmileUp;

  private View view_commentText;

  private View view_commentSmileDown;

  @UiThread
  public BaseCommentHolder_ViewBinding(final BaseCommentHolder target, View source) {
    this.target = target;

    View view;
    this.source = source;
    // A tap anywhere on the row reaches onCommentClick. DebouncingOnClickListener drops repeated
    // taps that arrive before the first has been handled.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    // The value returned by onLongCommentClick tells Android whether the long tap was consumed.
    source.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongCommentClick();
      }
    });
    // The new like button is optional, so it is looked up without a required check, and its
    // listener is set only when the view exists.
    view = source.findViewById(R.id.ivNewLikeButton);
    target.newLikeButton = Utils.castView(view, R.id.ivNewLikeButton, "field 'newLikeButton'", ImageViewEx.class);
    view_newLikeButton = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNewSmileClick();
        }
      });
    }
    // The optional views here are null when the layout lacks them, so the holder has to check
    // before using them.
    target.newLikeCounter = Utils.findOptionalViewAsType(source, R.id.tvNewLikeCounter, "field 'newLikeCounter'", TextView.class);
    // These are plain findViewById lookups with no type check, and they are null when missing.
    target.newRepliesContainer = source.findViewById(R.id.flRepliesContainer);
    target.repliesAction = Utils.findOptionalViewAsType(source, R.id.tvRepliesAction, "field 'repliesAction'", TextView.class);
    target.smilePanel = source.findViewById(R.id.smilePanel);
    target.shareCommentImageView = Utils.findOptionalViewAsType(source, R.id.share_comment_button, "field 'shareCommentImageView'", ImageView.class);
    // A required view whose id is missing makes binding fail, with this text naming the field and
    // the methods.
    view = Utils.findRequiredView(source, R.id.commentAvatar, "field 'userAvatarImageView', method 'onAvatarClick', and method 'onLongAvatarClick'");
    target.userAvatarImageView = Utils.castView(view, R.id.commentAvatar, "field 'userAvatarImageView'", ImageView.class);
    view_commentAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // The long-tap result is returned to Android so it can decide whether a plain tap follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongAvatarClick();
      }
    });
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.commentNickTextView, "field 'nicknameTextView'", TextView.class);
    target.smileCounterTextView = Utils.findRequiredViewAsType(source, R.id.commentSmileCounter, "field 'smileCounterTextView'", TextView.class);
    target.commentTimeTextView = Utils.findRequiredViewAsType(source, R.id.commentDateTextView, "field 'commentTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentText, "field 'commentTextView', method 'onTextClick', and method 'onTextLongClick'");
    target.commentTextView = Utils.castView(view, R.id.commentText, "field 'commentTextView'", TextView.class);
    view_commentText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTextLongClick();
      }
    });
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'commentLayout'", RelativeLayoutEx.class);
    // The smile-up and smile-down buttons each get a tap listener; neither has a long tap.
    view = Utils.findRequiredView(source, R.id.commentSmileUp, "field 'smileView' and method 'onSmileClick'");
    target.smileView = Utils.castView(view, R.id.commentSmileUp, "field 'smileView'", ImageView.class);
    view_commentSmileUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.commentSmileDown, "field 'unsmileImageView' and method 'onUnsmileClick'");
    target.unsmileImageView = Utils.castView(view, R.id.commentSmileDown, "field 'unsmileImageView'", ImageView.class);
    view_commentSmileDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnsmileClick();
      }
    });
    // These required views are bound as fields only and get no listener.
    target.commentEditedIconView = Utils.findRequiredView(source, R.id.commentEdited, "field 'commentEditedIconView'");
    target.confirmedUserIconView = Utils.findRequiredView(source, R.id.confirmedUser_icon, "field 'confirmedUserIconView'");
    target.contentLayoutStub = Utils.findRequiredViewAsType(source, R.id.content_layout_stub, "field 'contentLayoutStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommentHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the optional fields are reset; the required ones keep their views.
    target.newLikeButton = null;
    target.newLikeCounter = null;
    target.newRepliesContainer = null;
    target.repliesAction = null;
    target.smilePanel = null;
    target.shareCommentImageView = null;

    // The listeners come off so the row's views no longer call into the holder.
    source.setOnClickListener(null);
    source.setOnLongClickListener(null);
    source = null;
    // Guarded because the optional button may never have been found.
    if (view_newLikeButton != null) {
      view_newLikeButton.setOnClickListener(null);
      view_newLikeButton = null;
    }
    view_commentAvatar.setOnClickListener(null);
    view_commentAvatar.setOnLongClickListener(null);
    view_commentAvatar = null;
    view_commentText.setOnClickListener(null);
    view_commentText.setOnLongClickListener(null);
    view_commentText = null;
    view_commentSmileUp.setOnClickListener(null);
    view_commentSmileUp = null;
    view_commentSmileDown.setOnClickListener(null);
    view_commentSmileDown = null;
  }
}
