/*
 * Screen where the user pastes a video link and is sent on to the matching publish screen. A Next
 * click trims the text, and handleUrl routes it. YouTube links trigger a YouTube details request,
 * while Coub links, and other URLs when video clips are enabled, ask the server for an external
 * source. Each request runs under a task tag so repeat taps are ignored, and its callback shows
 * and hides a shared progress dialog. Success opens a publish activity with request code 0, and
 * feature flags decide both which links are accepted and the description text.
 */
package mobi.garlavel.studio.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import common.lib.note.controller.MessageToaster;
import common.lib.note.controller.MessageToaster.SnackbarType;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallback;


import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.Logger2;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.fragment.ProgressDialogFragment;
import mobi.garlavel.rest.RestErrorReporter;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.alien.YoutubeError;
import mobi.garlavel.rest.content.alien.YoutubeVideo;
import mobi.garlavel.rest.content.alien.YoutubeVideoDetails;
import mobi.garlavel.rest.otherside.GarlaVelThirdPartyRequest;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.publish.PublishCoubActivity;
import mobi.garlavel.studio.publish.PublishVideoClipActivity;
import mobi.garlavel.studio.publish.PublishYoutubeActivity;
import mobi.garlavel.util.KeyboardHelper;
import mobi.garlavel.util.ToolbarSetup;

public class UploadVideoActivity extends BaseActivity {
    private static final String TAG = "UploadVideoActivity";
    /**
     * Loose URL test used only for video clips: an optional http or https scheme followed by a run
     * of URL characters with no spaces. For example, "example.com/a.mp4" matches and "a b" does
     * not.
     */
    public static final Pattern URL_PATTERN = Pattern.compile("(\\b(https?):\\/\\/)?[-A-Za-z0-9+&@#\\/%?=~_|!:,.;]+[-A-Za-z0-9+&@#\\/%=~_|]");
    public static final Pattern YOUTUBE_PATTERN = Pattern.compile("(https?:\\/\\/)?((www\\.|m\\.)?youtube\\.com\\/\\S*(?:(?:\\/e(?:mbed))?\\/|watch\\?(?:\\S*?&?v\\=))|youtu\\.be\\/)([a-zA-Z0-9_-]{6,11})", 2);
    /**
     * Also case-insensitive, and it needs at least three letters or digits after /view/, as in
     * "coub.com/view/ab1".
     */
    public static final Pattern COUB_PATTERN = Pattern.compile("(https?://)?coub\\.com/view/([a-zA-Z0-9]{3,})", 2);
    KeyboardHelper inputHelper;
    GarlaVelAppFeaturesHelper appFeaturesHelper;
    InputMethodManager inputMethodManager;
    @BindView(R.id.action_view)
    protected TextView actionView;
    /**
     * Posted on each resume and removed in onDestroy.
     */
    private Runnable showKeyboardRunnable = new KeyboardShowRunnable(this);
    private boolean videoClipEnabled;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    /**
     * Filled in onCreate from the video clip feature before the description is built, and onCreate
     * adds at most one name.
     */
    private List<String> sourceNames;
    @BindView(R.id.upload_video_edit)
    protected EditText urlEdit;
    private Unbinder unbinder;

    /**
     * Receives the activity on every call. It shows progress on start, opens the publish screen on
     * success, shows a mapped message on a server error and hides progress on finish.
     */
    private static class ExternalSourceCallback extends FailoverGarlaVelRestCallback<ExternalSource, UploadVideoActivity> {
        private ExternalSourceCallback() {
        }

        @Override
        public void onSuccessResponse(UploadVideoActivity activity, int i, RestResponse<ExternalSource> restResponse) {
            super.onSuccessResponse(activity, i, restResponse);
            activity.openPublishScreen(restResponse.data);
        }

        @Override
        public void onStart(UploadVideoActivity activity) {
            super.onStart(activity);
            activity.showProgress();
        }

        @Override
        public void onErrorResponse(UploadVideoActivity activity, int i, GarlaVelRestError garlaVelRestError) {
            super.onErrorResponse(activity, i, garlaVelRestError);
            activity.showRequestError(garlaVelRestError);
        }

        @Override
        public void onFinish(UploadVideoActivity activity) {
            super.onFinish(activity);
            activity.hideProgress();
        }
    }

    /**
     * Callback for the YouTube details request: network errors go to the reporter, while a server
     * error or an empty result both show the wrong URL alert.
     */
    private static class YoutubeDetailsCallback extends HttpCallback<YoutubeVideoDetails, YoutubeError, UploadVideoActivity> {
        private RestErrorReporter<UploadVideoActivity> errorReporter;

        public YoutubeDetailsCallback() {
            this.errorReporter = new RestErrorReporter<>(GarlaVelApplication.instance);
        }

        @Override
        public void onStart(UploadVideoActivity activity) {
            super.onStart(activity);
            activity.showProgress();
            this.errorReporter.prepare();
        }

        @Override
        public void onSuccessResponse(UploadVideoActivity activity, int i, YoutubeVideoDetails youtubeVideoDetails) {
            super.onSuccessResponse(activity, i, youtubeVideoDetails);
            // A null body, a null item list or an empty list all fall through to the wrong URL
            // alert. Otherwise only the first item is published.
            if (!(youtubeVideoDetails == null || youtubeVideoDetails.getItems() == null)) {
                if (youtubeVideoDetails.getItems().size() != 0) {
                    activity.publishYoutubeVideo(youtubeVideoDetails.getItems().get(0));
                    return;
                }
            }
            activity.showWrongUrlError();
        }

        @Override
        public void onErrorResponse(UploadVideoActivity activity, int i, YoutubeError youtubeError) {
            super.onErrorResponse(activity, i, youtubeError);
            activity.showWrongUrlError();
        }

        @Override
        public void onNetError(UploadVideoActivity activity, NetError netError) {
            super.onNetError(activity, netError);
            this.errorReporter.report(activity, netError);
        }

        @Override
        public void onFinish(UploadVideoActivity activity) {
            super.onFinish(activity);
            activity.hideProgress();
        }
    }

    /**
     * Falls back to the YouTube-only text when neither Coub nor video clips are enabled. Otherwise
     * the source names are joined with ", " and the Coub source name is appended. For example,
     * names ["X"] plus Coub name "Y" give "X, Y", while an empty list with "Y" gives just "Y" with
     * no leading comma.
     */
    private String getSourceDescription() {
        boolean z = false;
        if (this.appFeaturesHelper.getCoubParams().isEnabled() || this.appFeaturesHelper.getContentUploadVideoClip().isEnabled()) {
            z = true;
        }
        if (!z) {
            return getString(R.string.studio_upload_video_youtube_description_android);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.sourceNames.size(); i++) {
            sb.append(this.sourceNames.get(i));
            if (i != this.sourceNames.size() - 1) {
                sb.append(", ");
            }
        }
        if (this.appFeaturesHelper.getCoubParams().isEnabled()) {
            if (!TextUtils.isEmpty(this.appFeaturesHelper.getCoubParams().getSourceName())) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(", ");
                }
                sb.append(this.appFeaturesHelper.getCoubParams().getSourceName());
            }
        }
        return getString(R.string.studio_upload_video_clip_youtube_description_android, sb.toString());
    }

    private void showWrongUrlError() {
        MessageToaster.snackbars().show(this, R.string.studio_upload_video_by_url_wrong_url_alert, SnackbarType.DATA_ERROR);
    }

    private void showRequestError(GarlaVelRestError error) {
        String action = error == null ? null : error.error;
        String message;
        if (action != null) {
            int c = -1;
            // Each known code is confirmed with equals only after its hash test, so for any other
            // string c stays -1 and the server's errorDescription is shown. For example,
            // "unknown_source" gives c 0 and the unknown source text.
            int hashCode = action.hashCode();
            if (hashCode != -1917775322) {
                if (hashCode != -1535688353) {
                    if (hashCode == -828886608 && action.equals("unknown_source")) {
                        c = 0;
                    }
                } else if (action.equals("source_is_unavailable")) {
                    c = 1;
                }
            } else if (action.equals("video_is_invalid")) {
                c = 2;
            }
            if (c == 0) {
                message = getResources().getString(R.string.error_unknown_source);
            } else if (c == 1) {
                message = getResources().getString(R.string.error_source_is_unavailable_android);
            } else if (c != 2) {
                message = error.errorDescription;
            } else {
                message = getResources().getString(R.string.error_video_is_invalid_android);
            }
            MessageToaster.snackbars().show(this, message, SnackbarType.DATA_ERROR);
            return;
        }
        // A null error, or one without an error code, gets the generic wrong URL alert.
        MessageToaster.snackbars().show(this, getResources().getString(R.string.studio_upload_video_by_url_wrong_url_alert), SnackbarType.DATA_ERROR);
    }

    /**
     * Returns whether a request was started. YouTube is tried first, then Coub, then the generic
     * URL pattern. A Coub link while Coub is disabled returns false at once, without trying the
     * generic pattern.
     */
    private boolean handleUrl(String url) {
        Matcher matcher = YOUTUBE_PATTERN.matcher(url);
        if (matcher.matches()) {
            String videoId = matcher.group(4);
            Logger2.info(TAG, "Detected youtube id " + videoId);
            requestYoutubeInfo(videoId);
            return true;
        } else if (COUB_PATTERN.matcher(url).matches()) {
            if (!this.appFeaturesHelper.getCoubParams().isEnabled()) {
                return false;
            }
            Logger2.info(TAG, "Detected coub url " + url);
            requestExternalSource(url);
            return true;
        } else if (!this.videoClipEnabled || !URL_PATTERN.matcher(url).matches()) {
            return false;
        } else {
            Logger2.info(TAG, "Detected upload video url " + url);
            requestExternalSource(url);
            return true;
        }
    }

    private void requestExternalSource(String uri) {
        // While a request with this tag is already running, the tap does nothing, so a double tap
        // sends only one request.
        if (!isTaskRunning("TAG_TASK_GET_EXTERNAL")) {
            GarlaVelRestRequest.ExternalSources.getSource(this, "TAG_TASK_GET_EXTERNAL", uri, "video", new ExternalSourceCallback());
        }
    }

    private void requestYoutubeInfo(String id) {
        // Guarded only by its own tag, independently of the external source request.
        if (!isTaskRunning("task.video.info")) {
            GarlaVelThirdPartyRequest.Youtube.info(this, "task.video.info", id, new YoutubeDetailsCallback());
        }
    }

    protected void hideProgress() {
        DialogFragment progressDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("dialog.progress");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    protected void showProgress() {
        // Only one progress dialog exists at a time, and it is given the "task.video.info" tag
        // whichever request opened it.
        if (getSupportFragmentManager().findFragmentByTag("dialog.progress") == null) {
            ProgressDialogFragment.newInstance(getProgressDialogStyle(), new String[]{"task.video.info"}).show(getSupportFragmentManager(), "dialog.progress");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is shared by all publish screens. Only RESULT_OK from them closes
        // this screen with the same result, and any other result leaves it open for a new URL.
        if (requestCode != 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sourceNames = new ArrayList<>();
        setContentView(R.layout.upload_video);
        this.unbinder = ButterKnife.bind(this);
        ToolbarSetup.setup(this, this, this.toolbar, this.actionView, getString(R.string.onboarding_sections_guide_proceed_btn));
        // Read before the extras, as auto-next checks the URL against it.
        this.videoClipEnabled = this.appFeaturesHelper.getContentUploadVideoClip().isEnabled();
        // Runs only on first creation, so a recreated screen does not refill the field or submit
        // again.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra("intent.url");
            if (url != null) {
                this.urlEdit.setText(url);
                // With this extra set, the link is submitted at once, as if Next were tapped.
                if (getIntent().getBooleanExtra("mobi.garlavel.studio.video.UploadVideoActivity.INTENT_SHOULD_IMMIDEATELY_NEXT", false)) {
                    onNextClick(this.actionView);
                }
            }
        }
        // The source list from the video clip feature is added only when that feature is enabled
        // and returns a name.
        String sourceName = this.videoClipEnabled ? this.appFeaturesHelper.getContentUploadVideoClip().getSourceList() : null;
        if (this.videoClipEnabled && sourceName != null) {
            this.sourceNames.add(sourceName);
        }
        ((TextView) findViewById(R.id.description)).setText(getSourceDescription());
    }

    @Override
    protected void onDestroy() {
        // Must run before unbind, which nulls urlEdit, because the pending runnable reads that
        // field.
        this.urlEdit.removeCallbacks(this.showKeyboardRunnable);
        this.unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({2131296329})
    protected void onNextClick(View view) {
        this.inputHelper.hideKeyboard(view);
        // Trimmed, so a link with surrounding spaces can still match and input made only of spaces
        // counts as empty.
        String url = this.urlEdit.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            MessageToaster.toasts().show(this, R.string.studio_upload_gif_by_url_empty_url_alert);
        } else if (!handleUrl(url)) {
            MessageToaster.toasts().show(this, R.string.studio_upload_video_by_url_wrong_url_alert);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.inputHelper.hideKeyboard(this.urlEdit);
        onBackPressed();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted rather than run directly, so focus and the keyboard are requested after the view
        // is ready.
        this.urlEdit.post(this.showKeyboardRunnable);
    }

    private void publishYoutubeVideo(YoutubeVideo youtubeVideo) {
        Intent intent = new Intent(this, PublishYoutubeActivity.class);
        intent.putExtra("intent.video", youtubeVideo);
        // Uses request code 0, which onActivityResult watches for the publish result.
        startActivityForResult(intent, 0);
    }

    private void openPublishScreen(ExternalSource source) {
        String type = source.type;
        int c = -1;
        int hashCode = type.hashCode();
        // Picks the publish screen by source type: "coub" opens the Coub screen, "video_clip"
        // opens the video clip screen, and any other type opens nothing.
        if (hashCode != -1618355052) {
            if (hashCode == 3059705 && type.equals("coub")) {
                c = 0;
            }
        } else if (type.equals("video_clip")) {
            c = 1;
        }
        Intent intent;
        if (c == 0) {
            intent = new Intent(this, PublishCoubActivity.class);
            intent.putExtra("EXTRA_COUB_SOURCE", source);
            startActivityForResult(intent, 0);
        } else if (c == 1) {
            intent = new Intent(this, PublishVideoClipActivity.class);
            intent.putExtra("EXTRA_VIDEO_CLIP_SOURCE", source);
            startActivityForResult(intent, 0);
        }
    }
}

/** Shows the keyboard at the screen's link field once it is laid out. */
final class KeyboardShowRunnable implements Runnable {
    private final UploadVideoActivity activity;

    KeyboardShowRunnable(UploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Focus comes first so the keyboard targets the link field, and the keyboard step is
        // skipped when no input service is returned.
        activity.urlEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(activity.urlEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
