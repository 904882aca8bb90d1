/*
 * Abstract page fragment that plays a video over a preview thumb, keeping the loaded item as a
 * temporary video file. It turns lifecycle, loading, activity and page-selection events into calls
 * on abstract player hooks (applyLoadState, fetchTrackback, pausePlayer, stopPlayer,
 * releasePlayer, playTempFile) that subclasses implement. The bound texture, thumb and container
 * views are handed to the superclass as its content, header and behavior views. The player is
 * released in onDestroyView, and the temporary file is deleted later in onDestroy.
 */
package mobi.garlavel.gallery.fragment;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import java.io.File;

import mobi.garlavel.R;
import mobi.garlavel.app.Logger2;

/**
 * Video frame contents with video over image preview thumb.
 */
public abstract class VideoContentFragment extends GarlaVelLoaderFragment<File> {
    private static final String logTag = "VideoContentFragment";

    @BindView(R.id.videoContainer)
    protected FrameLayout videoContainer;
    @BindView(R.id.texture)
    protected TextureView texture;
    @BindView(R.id.thumbView)
    protected View thumb;

    /**
     * Only tempFile and videoStarted are written in this class: tempFile by onItemSet and
     * deleteTempFile, and videoStarted by resetStarted.
     */
    protected String videoPath;
    protected File tempFile;
    protected boolean videoStarted;
    protected long playbackPosition;
    protected boolean wasPlaying;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base setProgressVisible does nothing, so this only has an effect when a subclass
        // overrides it.
        setProgressVisible(false);
    }

    @Override
    protected void setContentVisible(boolean visible) {
    }

    protected void setProgressVisible(boolean visible) {
    }


    @Override
    protected void onLoadingChanged(boolean loading) {
        super.onLoadingChanged(loading);
        // When loading starts, the load state is applied to the player; when loading ends, the
        // player is stopped.
        if (loading) {
            applyLoadState();
        } else {
            stopPlayer();
        }
    }

    @Override
    public void onPause() {
        // The player is paused before the superclass handles the pause.
        pausePlayer();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The player is released before the superclass tears down the view, while the bound view
        // fields are still assigned.
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    protected View getContentView() {
        return texture;
    }

    @Override
    protected View getHeaderView() {
        return thumb;
    }

    @Override
    protected View getBehaviorView() {
        return videoContainer;
    }

    @Override
    public void onDestroy() {
        deleteTempFile();
        super.onDestroy();
    }

    private void deleteTempFile() {
        if (null != tempFile) {
            // A failed delete is only logged; the field is still cleared, so a later call does
            // nothing.
            if (!tempFile.delete()) {
                Logger2.e(logTag, "Cannot delete temporary file " + tempFile.getAbsolutePath());
            }
            tempFile = null;
        }
    }

    @Override
    protected void onActiveChanged(boolean isActive) {
        super.onActiveChanged(isActive);
        // When active becomes true, playback pauses; when it becomes false, playback restarts only
        // if the content is visible.
        if (isActive) {
            pausePlayer();
        } else {
            if (isContentVisible()) {
                startPlaybackIfIdle();
            }
        }
    }

    @Override
    public void onPageReset() {
        super.onPageReset();
        applyLoadState();
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        pausePlayer();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page 0 resumes playback and page 1 pauses it, both only when the content is visible;
        // every other position is ignored.
        switch (position) {
            case 0:
                if (isContentVisible()) {
                    startPlaybackIfIdle();
                }
                break;
            case 1:
                if (isContentVisible()) {
                    pausePlayer();
                }
                break;

            default:
                break;
        }
    }

    protected final void startPlaybackIfIdle() {
        // fetchTrackback runs only while isActive() returns false.
        if (!isActive()) {
            fetchTrackback();
        }
    }

    protected void resetStarted() {
        videoStarted = false;
    }

    @Override
    protected void setContentShown(boolean shown) {
        super.setContentShown(shown);
        setProgressVisible(shown);
    }

    protected abstract void applyLoadState();

    protected abstract void fetchTrackback();

    protected abstract void pausePlayer();

    protected abstract void stopPlayer();

    protected abstract void releasePlayer();

    @Override
    public void onItemSet(File item) {
        tempFile = item;
        // A null or missing file marks the page NOT_LOADED. An existing file plays at once only
        // when the thumb is ready; otherwise nothing starts here. Both cases run before the
        // superclass sees the item.
        if (null == tempFile || !tempFile.exists()) {
            setLoadState(LoadState.NOT_LOADED);
        } else if (isThumbReady()) {
            playTempFile();
        }
        super.onItemSet(item);
    }

    @Override
    protected void applyRetry(final boolean success) {
        super.applyRetry(success);
        // A failed retry falls back to playing the temporary file, if one is still on disk.
        if (!success && null != tempFile && tempFile.exists()) {
            playTempFile();
        }
    }

    protected abstract void playTempFile();
}
