/*
 * Publishes a video taken from an external source. A new post reads its source from the
 * "EXTRA_COUB_SOURCE" extra, while editing a scheduled post reads the video URL and trackback URL
 * from scheduleInfo instead. After creation the video is loaded and, for a new post, its title and
 * tags prefill the form. Once the video file is ready, the trackback URL is requested once. The
 * publish request sends the source URL with the tags, time, description and subscribers-only flag.
 */
package mobi.garlavel.studio.publish;

import android.os.Bundle;
import android.text.TextUtils;

import co.milavia.bricks.nets.tasks.RequestTask;
import co.milavia.bricks.nets.tasks.ResponseParsers;

import java.io.File;
import java.util.Arrays;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class PublishCoubActivity extends PublishAVActivity {
    private ExternalSource externalSource;

    @Override
    protected boolean hasCopyright() {
        return true;
    }

    @Override
    protected void onVideoFileReady(File videoFilePath) {
        super.onVideoFileReady(videoFilePath);
        // Picks the URL from the same source that onCreate and onPostCreate used.
        final String trackbackUrl = scheduleInfo == null ? externalSource.trackbackUrl : scheduleInfo.getTrackbackUrl();
        // Skipped while an earlier trackback request is still running, or when there is no URL.
        if (!isTaskRunning("TAG_POST_TRACKBACK") && !TextUtils.isEmpty(trackbackUrl)) {
            // The EMPTY parser means the response body is not used.
            new RequestTask<>(this, "TAG_POST_TRACKBACK", null, ResponseParsers.EMPTY).execute(trackbackUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets scheduleInfo from the intent, so the null check below must come
        // after it.
        super.onCreate(savedInstanceState);
        if (scheduleInfo == null) {
            externalSource = getIntent().getParcelableExtra("EXTRA_COUB_SOURCE");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        mCopyrightView.setImageResource(R.drawable.ic_profile_coubs);

        if (scheduleInfo == null) {
            loadVideo(externalSource.videoUrl);
            setDescription(externalSource.title);
            // The source's tag array replaces the editor's tags.
            tagsEditor.setTags(Arrays.asList(externalSource.tags));
        } else {
            loadVideo(scheduleInfo.getUrl());
        }
    }

    @Override
    protected void sendPublishRequest(String appId, String[] appIds, Long publishAtDateSec, String description, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
        GarlaVelRestRequest.Content.addCoub(this, appId, appIds, publishAtDateSec,
                description, scheduleInfo == null ? externalSource.url : scheduleInfo.getUrl(), isSubscribersOnly(), callback);
    }

}
