/*
 * Loads either a message's picture or a channel's picture into the viewer. bind builds a holder on
 * the host's view and picks the path by whether the arguments carry a message id. With an id, it
 * looks the message up in the repository's current list and uses its local file URL, or the remote
 * URL when the local one is empty. Animated pictures then go through showImage and
 * ImageLoadListener, and other pictures go through loadImage and ImageTarget as a bitmap. Without
 * an id, it loads the direct-chat opponent's avatar or the channel cover. Bitmap loads report
 * their elapsed time to analytics. release drops the holder.
 */
package mobi.garlavel.messenger.ui.fileviewer.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import common.android.ui.extensions.view.ViewThemeUtils;
import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.MessengerAnalytics;
import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.messages.MessagesRepository;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArguments;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.messenger.utils.MessageUtils;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.release.Releaser;

public class ImageFileMessageViewerViewController extends LiveViewController<ViewModel, FileViewerArguments> {

    private final MessagesRepository messageRepository;
    private final ChannelRepository channelRepository;
    private final Activity activity;
    /**
     * Null before bind and after release; both show methods return early when it is null.
     */
    private ViewHolder viewHolder;
    /**
     * Receives the duration of each bitmap load from ImageTarget, with a new Exception on failure
     * and null on success.
     */
    final MessengerAnalytics analytics;

    @Inject
    public ImageFileMessageViewerViewController(MessagesRepository messageRepository, ChannelRepository channelRepository,
                                                Activity activity, MessengerAnalytics analytics) {
        this.messageRepository = messageRepository;
        this.channelRepository = channelRepository;
        this.activity = activity;
        this.analytics = analytics;
    }

    public void bind(final ControllerHost controllerHost, final FileViewerArguments arguments) {
        // Each bind builds a new holder on the host's current view, so a recreated view gets fresh
        // bindings.
        viewHolder = new ViewHolder(controllerHost.getView());
        final String channelId = arguments.channelId;
        // A boxed Long: null selects the channel picture, and any other value is unboxed when
        // passed to showMessageImage.
        final Long messageId = arguments.messageId;
        if (messageId != null) {
            showMessageImage(channelId, messageId);
        } else {
            showChannelImage(channelId);
        }
    }

    private void showMessageImage(String channelId, long messageId) {
        if (viewHolder == null) {
            return;
        }

        // Reads only the current value of the message list and sets up no observation, so a
        // message that is not in the list yet shows nothing and is not retried later.
        final MessageModel message = MessageUtils.findMessage(
            messageRepository.getMessages(channelId).getValue(),
            messageId
        );

        if (message == null) {
            return;
        }
        // A message without a file gets no load at all.
        if (message.getFile() == null) {
            return;
        }
        // prefer the local copy, fall back to the remote url
        String url = message.getFile().getLocalUrl();
        // Null and empty local URLs both fall through to the remote URL.
        if (TextUtils.isEmpty(url)) {
            url = message.getFile().realmGet$mUrl();
        }
        // Animated pictures hand the ImageView itself and a Drawable listener to the loader. Other
        // pictures load as a Bitmap into ImageTarget, which is the only path that reports timing.
        if (MessageUtils.isAnimated(message)) {
            viewHolder.showImage(url);
        } else {
            viewHolder.loadImage(url);
        }
    }

    private void showChannelImage(String channelId) {
        if (viewHolder == null) {
            return;
        }
        // This is the same snapshot lookup as for messages: a channel missing from the current
        // list shows nothing.
        ChannelModel channel = ChannelUtils.findChannel(
            channelRepository.getChannels().getValue(),
            channelId
        );
        if (channel == null) {
            return;
        }

        if (ChannelUtils.isDirectChat(channel)) {
            final MemberModel opponent = ChannelUtils.getOpponent(channel);
            // A direct chat with no opponent leaves nothing loaded.
            if (opponent != null) {
                viewHolder.loadImage(opponent.getUser().getAvatarUrl());
            }
        } else {
            // The cover URL goes to the loader as it is; unlike showImage, loadImage has no
            // empty-URL check.
            viewHolder.loadImage(
                channel.getCoverUrl()
            );
        }

    }

    @Override
    public void release() {
        // Pending loads still reach the holder through their targets, which is why their callbacks
        // test its views for null.
        Releaser.release(viewHolder);
        viewHolder = null;
    }

    /**
     * An inner class, so its targets can reach the controller's activity and analytics.
     */
    protected class ViewHolder extends BindingViewHolder {

        /**
         * Shared by both load paths and overwritten at each start. For example, a load started at
         * 1000 ms and a second one at 1500 ms make a first result at 1800 ms report 300 ms.
         */
        long loadStartTime;

        private class ImageTarget extends ImageViewTarget<Bitmap> {

            public ImageTarget(ImageView view) {
                super(view);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Failure reports the time since loadStartTime with an Exception that carries no
                // cause. It leaves mContent and the progress bar unchanged.
                analytics.trackImageLoading(SystemClock.uptimeMillis() - loadStartTime,
                    new Exception()
                );
            }

            @Override
            protected void setResource(Bitmap bitmap) {
                // A null bitmap, or one that arrives after release, leaves the progress bar as it
                // is and reports no timing.
                if (bitmap == null || mProgressBar == null) {
                    return;
                }
                // view is the ImageViewTarget's own field, which is mContent here.
                view.setImageBitmap(bitmap);
                ViewThemeUtils.setVisible(view, true);
                AnimationUtils.animateFadeIn(view);
                // The picture fades in and the progress bar hides. A start at 10000 ms and a
                // bitmap at 10350 ms reports 350 ms, with null as the error.
                ViewThemeUtils.setVisible(mProgressBar, false);

                analytics.trackImageLoading(SystemClock.uptimeMillis() - loadStartTime,
                    null
                );
            }
        }

        @BindView(R.id.content) ImageView mContent;
        @BindView(R.id.progressBar) View mProgressBar;

        public ViewHolder(View view) {
            super(view);
        }

        private void showImage(String url) {
            // An empty URL returns before the timer starts, so nothing is reported.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            loadStartTime = SystemClock.uptimeMillis();
            ImageLoadListener target = new ImageLoadListener(this);
            // The content stays invisible until ImageLoadListener.onResourceReady makes it
            // visible.
            mContent.setVisibility(View.INVISIBLE);
            // This overload gets both the ImageView and the listener. The listener only toggles
            // visibility and leaves placing the drawable to the loader.
            AvatarLoader.load(ImageFileMessageViewerViewController.this.activity, url, mContent, target);
        }

        private void loadImage(String url) {
            loadStartTime = SystemClock.uptimeMillis();
            // A new target per call, bound to mContent; visibility changes only in setResource.
            ImageTarget target = new ImageTarget(mContent);
            AvatarLoader.load(ImageFileMessageViewerViewController.this.activity, url, target);
        }
    }
}

/** The animated picture's load of ImageFileMessageViewerViewController's holder: it shows the picture, or leaves the progress. */
final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * The holder whose views the callbacks toggle; their fields become null once the bindings are
     * cleared.
     */
    private final ImageFileMessageViewerViewController.ViewHolder holder;

    ImageLoadListener(ImageFileMessageViewerViewController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false keeps the loader's default failure handling. The content stays invisible
        // and the progress bar stays as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Views that were unbound after release are left alone.
        if (holder.mContent == null || holder.mProgressBar == null) {
            return false;
        }
        holder.mContent.setVisibility(View.VISIBLE);
        holder.mProgressBar.setVisibility(View.GONE);
        // False lets the loader go on to set the drawable into the ImageView itself.
        return false;
    }
}
