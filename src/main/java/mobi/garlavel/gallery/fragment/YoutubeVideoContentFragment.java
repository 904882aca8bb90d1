/*
 * onCreateView inflates the page and binds its view fields, onViewCreated fills in the title and
 * duration and starts an endless play-button pulse, and onItemSet shows the loaded screenshot and
 * marks the page shown. startVideo turns the video's address into an id for the player and sets
 * videoStarted, which blocks further starts until the page is hidden or its view is destroyed.
 * onDestroyView stops the pulse before the bindings are released.
 */
package mobi.garlavel.gallery.fragment;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.art.bitmap.BitmapHolder;
import co.milavia.bricks.art.drawable.BitmapHolderDrawable;
import co.milavia.bricks.note.controller.NoteController;

import mobi.garlavel.R;
import mobi.garlavel.gallery.youtube.YoutubePlayerActivity;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Content fragment of a YouTube video: its screenshot with a pulsing play button, its title and
 * duration; the play button opens the video in {@link YoutubePlayerActivity}.
 */
public class YoutubeVideoContentFragment extends GarlaVelLoaderFragment<BitmapHolder> {

    View videoInfoContainer;
    ImageView videoScreenshot;
    View videoPlayView;
    ImageView videoPlayAnim;
    TextView descriptionView;
    TextView durationView;
    ViewGroup mContentContainer;

    private boolean videoStarted;

    private ObjectAnimator pulseAnimator;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.gallery_youtube_page, container, false);
        // The unbinder is kept for onDestroyView, which releases these fields through it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GarlaVel item = getFunny();
        if (item != null) {
            descriptionView.setText(item.title);
            // The duration is in seconds, shown as a time of day in GMT (3725 is 01:02:05).
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // HH is the hour of the day, so durations of a day or more wrap: 90000 seconds shows
            // 01:00:00.
            durationView.setText(item.video != null ? dateFormat.format(new Date(item.video.duration * 1000L)) : "?");
        }
        pulseAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(view.getContext(), R.animator.property_play_button);
        pulseAnimator.setTarget(videoPlayAnim);
        // With REVERSE each repeat runs the animation backwards, so the button swells and shrinks
        // until onDestroyView cancels it.
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.start();
    }

    @Override
    public void onDestroyView() {
        // Nothing else stops the endless pulse, so it is cancelled and dropped with the view.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        videoStarted = false;
        super.onDestroyView();
        // The view fields are released last, after the parent's teardown.
        unbinder.unbind();
    }

    @Override
    protected View getContentView() {
        // The screenshot is the content view the loader fragment works with; the info bar is its
        // header and the container its behavior view.
        return videoScreenshot;
    }

    @Override
    protected View getHeaderView() {
        return videoInfoContainer;
    }

    @Override
    protected View getBehaviorView() {
        return mContentContainer;
    }

    /**
     * A null screenshot shows the play button alone.
     */
    @Override
    public void onItemSet(BitmapHolder itemData) {
        if (itemData != null) {
            videoScreenshot.setImageDrawable(new BitmapHolderDrawable(itemData));
            videoScreenshot.setVisibility(View.VISIBLE);
        } else {
            videoScreenshot.setImageDrawable(null);
            videoScreenshot.setVisibility(View.INVISIBLE);
            videoInfoContainer.setVisibility(View.INVISIBLE);
        }
        videoPlayView.setVisibility(View.VISIBLE);
        // Either way the page is marked shown before the parent gets the item.
        setLoadState(GarlaVelLoaderFragment.LoadState.SHOWN);
        super.onItemSet(itemData);
    }

    @Override
    public boolean isLoaded() {
        // Only a set screenshot counts; after a null item this stays false even though the page
        // was marked shown.
        return videoScreenshot.getDrawable() != null;
    }

    @Override
    public void onPageVisibilityChanged(boolean visible) {
        super.onPageVisibilityChanged(visible);
        // Back on the page, the play button opens the player again.
        if (!visible) {
            videoStarted = false;
        }
    }

    /**
     * Opens the player on the video's id (the address's "v" parameter); repeated taps are ignored
     * until the page is left. A content with no address shows a notice.
     */
    public void startVideo() {
        if (videoStarted) {
            return;
        }
        GarlaVel item = getFunny();
        FragmentActivity activity = getActivity();
        // Any missing piece (activity, content, video or its address) ends with the empty-address
        // notice and leaves videoStarted false.
        if (activity == null || item == null || item.video == null || TextUtils.isEmpty(item.video.url)) {
            NoteController.snacks().showNotification(activity, R.string.studio_upload_gif_by_url_empty_url_alert);
            return;
        }
        // Short and embed addresses carry the id as the last path segment instead.
        Uri uri = Uri.parse(item.video.url);
        // A query with v=abc gives abc; a path ending in /abc without v falls back to abc.
        String videoId = uri.getQueryParameter("v");
        if (TextUtils.isEmpty(videoId)) {
            videoId = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(videoId)) {
            NoteController.snacks().showNotification(activity, R.string.studio_upload_gif_by_url_empty_url_alert);
            return;
        }
        // Set only after an id is found, so a tap that ends in a notice can be tried again at
        // once.
        videoStarted = true;
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        intent.putExtra("ARG_VIDEO_ID", videoId);
        activity.startActivityForResult(intent, 0);
    }
}
