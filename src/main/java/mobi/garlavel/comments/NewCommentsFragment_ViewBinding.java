/*
 * Wires a NewCommentsFragment to its inflated layout. The constructor looks up each required view
 * under the given root and stores it in the fragment's fields. It attaches debounced click
 * listeners that forward taps to fragment methods, and it reads one color and one string resource.
 * unbind undoes this once: it drops every view reference and detaches every listener, and a second
 * call throws. Views that carry a listener are also kept in this binding so that unbind can detach
 * them. The parent binding's constructor runs before all of this and its unbind runs after it.
 */
package mobi.garlavel.comments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;
import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
    /**
     * Set in the constructor and nulled at the start of unbind, so its null state is the only
     * marker that the bindings were already cleared.
     */
    private NewCommentsFragment target;
    /**
     * Each of these five fields keeps a view whose click listener captures the fragment, so unbind
     * can clear that listener; the last two have no matching fragment field.
     */
    private View commentSliderView;
    private View sliderBaloonLayoutView;
    private View clickInterceptorView;
    private View deleteCommentsButton;
    private View cancelDeleteMessagesButton;

    @UiThread
    public NewCommentsFragment_ViewBinding(final NewCommentsFragment target, View source) {
        // The parent binding runs first, so its fields are set before any lookup in this
        // constructor.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is absent or the view has another type, so a layout change fails here rather than as
        // a later null.
        target.commentsView = Utils.findRequiredViewAsType(source, R.id.commentsRecyclerView, "field 'commentsView'", RecyclerView.class);
        // Looked up once as a plain View and then cast, so the same instance serves both the typed
        // fragment field and the listener target kept in commentSliderView.
        View view = Utils.findRequiredView(source, R.id.commentSlider, "field 'commentSlider' and method 'onCloseComments'");
        target.commentSlider = Utils.castView(view, R.id.commentSlider, "field 'commentSlider'", RelativeLayoutEx.class);
        this.commentSliderView = view;
        // After a tap, DebouncingOnClickListener ignores further taps on any debounced view until
        // the re-enable it posts to the view's queue has run, so a fast double tap reaches
        // onCloseComments once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseComments();
            }
        });
        target.commentsTitle = Utils.findRequiredViewAsType(source, R.id.commentsTitle, "field 'commentsTitle'", TextView.class);
        target.sliderBaloon = Utils.findRequiredViewAsType(source, R.id.slider_baloon, "field 'sliderBaloon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.slider_baloon_layout, "field 'sliderBaloonLayout' and method 'onUpdateComments'");
        target.sliderBaloonLayout = Utils.castView(view, R.id.slider_baloon_layout, "field 'sliderBaloonLayout'", FrameLayout.class);
        this.sliderBaloonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUpdateComments();
            }
        });
        // Bound without a type check, so reportLayout accepts whatever view class the layout uses
        // for this id.
        target.reportLayout = Utils.findRequiredView(source, R.id.comment_reply_failed_layout, "field 'reportLayout'");
        target.reportText = Utils.findRequiredViewAsType(source, R.id.comment_reply_failed_text, "field 'reportText'", TextView.class);
        target.reportEmodji = Utils.findRequiredViewAsType(source, R.id.comment_reply_failed_emojji, "field 'reportEmodji'", TextView.class);
        target.additionalLayout = Utils.findRequiredView(source, R.id.additionalLayout, "field 'additionalLayout'");
        // No cast is needed here: the fragment field takes the plain View, and the same instance
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.clickInterceptor, "field 'clickInterceptor' and method 'commentaryModeClickInterceptor'");
        target.clickInterceptor = view;
        this.clickInterceptorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.commentaryModeClickInterceptor();
            }
        });
        target.commentInputContainer = Utils.findRequiredView(source, R.id.commentInputContainer, "field 'commentInputContainer'");
        target.commentsMassDeleteLayout = Utils.findRequiredView(source, R.id.commentsSelectionActions, "field 'commentsMassDeleteLayout'");
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
        target.mSelectedCommentsCounter = Utils.findRequiredViewAsType(source, R.id.deletedMessagesCounter, "field 'mSelectedCommentsCounter'", TextView.class);
        target.mDeleteMessagesText = Utils.findRequiredViewAsType(source, R.id.deleteMessagesText, "field 'mDeleteMessagesText'", TextView.class);
        target.overlayAnimationView = Utils.findRequiredViewAsType(source, R.id.overlayAnimationView, "field 'overlayAnimationView'", LottieAnimationView.class);
        target.commentsRoot = Utils.findRequiredView(source, R.id.commentsRoot, "field 'commentsRoot'");
        // Bound only for its click; the fragment gets no field for this button, so this binding's
        // field is the only reference used to detach the listener later.
        View deleteButton = Utils.findRequiredView(source, R.id.deleteCommentsButton, "method 'deleteSelectedComments'");
        this.deleteCommentsButton = deleteButton;
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.deleteSelectedComments();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelDeleteMessagesButton, "method 'cancelMassCommentDeletion'");
        this.cancelDeleteMessagesButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cancelMassCommentDeletion();
            }
        });
        // Resources come from the root view's context, so the color and string follow that
        // context's configuration and theme.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // ContextCompat.getColor resolves the color through the context's theme where the platform
        // supports themed colors, and falls back to the plain resource lookup on older platforms.
        target.fadeColor = ContextCompat.getColor(context, R.color.comment_fade_color);
        target.commentsEmptyString = resources.getString(R.string.comments_empty);
    }

    /**
     * Clears in three stages: first the fragment's view fields, then each stored view's listener
     * and reference, then the parent binding. The stored views are read without null checks
     * because a constructed binding has set all of them.
     */
    @Override
    public void unbind() {
        NewCommentsFragment target = this.target;
        // Nulling target first means any later call takes the else branch and throws instead of
        // clearing twice.
        if (target != null) {
            this.target = null;
            target.commentsView = null;
            target.commentSlider = null;
            target.commentsTitle = null;
            target.sliderBaloon = null;
            target.sliderBaloonLayout = null;
            target.reportLayout = null;
            target.reportText = null;
            target.reportEmodji = null;
            target.additionalLayout = null;
            target.clickInterceptor = null;
            target.commentInputContainer = null;
            target.commentsMassDeleteLayout = null;
            target.mContentLayout = null;
            target.mSelectedCommentsCounter = null;
            target.mDeleteMessagesText = null;
            target.overlayAnimationView = null;
            target.commentsRoot = null;
            // The anonymous listeners hold the fragment, so removing them stops views that outlive
            // this binding from keeping the fragment reachable.
            this.commentSliderView.setOnClickListener(null);
            this.commentSliderView = null;
            this.sliderBaloonLayoutView.setOnClickListener(null);
            this.sliderBaloonLayoutView = null;
            this.clickInterceptorView.setOnClickListener(null);
            this.clickInterceptorView = null;
            this.deleteCommentsButton.setOnClickListener(null);
            this.deleteCommentsButton = null;
            this.cancelDeleteMessagesButton.setOnClickListener(null);
            this.cancelDeleteMessagesButton = null;
            // The parent unbind runs last, after every field this class owns is cleared.
            super.unbind();
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
