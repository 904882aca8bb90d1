/*
 * Publishes or saves an image draft handed over through the static imageBytes and draftData
 * fields. Without both, the screen finishes at once. Otherwise a loader decodes the bytes, sized
 * against the screen, into the image view. The save action asks for write permission through
 * PermissionActivity if needed and then writes the bytes as a JPEG on a background task.
 * Publishing packs draftData with MessagePack and sends the matching request for a caption, "mem"
 * or comics draft, with the image and the packed bytes attached.
 */
package mobi.garlavel.studio.publish;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import co.milavia.bricks.extras.utils.DisplayUtils;
import co.milavia.bricks.extras.utils.FileUtils;
import core.kit.android.tasks.OwnedAsyncTask;

import co.milavia.bricks.art.bitmap.DecodeOptions;
import co.milavia.bricks.art.bitmap.DecodedBitmap;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import kit.app.loaders.BitmapBytesLoader;
import mobi.garlavel.R;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.EmailValidator;
import mobi.garlavel.util.MsgPackUtils;
import common.android.base.feedback.toast.MessageToaster;

public class PublishDraftActivity extends PublishStaticActivity implements LoaderManager.LoaderCallbacks<DecodedBitmap> {
    /**
     * Set before the screen starts. They are cleared in onDestroy only when finishing, so a
     * recreated screen still finds them.
     */
    public static byte[] imageBytes;
    public static mobi.garlavel.studio.content.StudioContent draftData;
    private String contentType;

    private static final class SaveImageTask extends OwnedAsyncTask<PublishDraftActivity, Void, Void, File> {
        private final byte[] imageBytes;
        private final String fileName;


        public SaveImageTask(PublishDraftActivity ParamPublishDraftActivity, String paramString, byte[] paramArrayOfByte, String fileName) {
            super(ParamPublishDraftActivity, paramString);
            this.imageBytes = paramArrayOfByte;
            this.fileName = fileName;
        }

        @Override
        protected void onSucceeded(PublishDraftActivity paramActivity, final File file) {
            super.onSucceeded(paramActivity, file);
            // A null file means the write failed and gets the failure toast. A file is scanned
            // before the success toast.
            if (file == null) {
                MessageToaster.notification().show(paramActivity, R.string.feed_action_save_fails_basic_android);
            } else {
                FileUtils.scanFile(paramActivity, file);
                MessageToaster.notification().show(paramActivity, R.string.feed_action_save_success_notification);
            }
        }

        @Override
        protected File doInBackground(Void[] paramArrayOfVoid) {
            // Writes the whole array, from offset 0 for its full length, into the save directory
            // under the given name.
            return FileUtils.writeToFile(this.imageBytes, 0, this.imageBytes.length, EmailValidator.getSaveDirectory(), fileName);
        }
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (draftData == null || imageBytes == null) {
            // Finishing here starts no loader. onDestroy then clears both static fields.
            finish();
        } else {
            this.contentType = getIntent().getStringExtra("ContentType");
            // Loader id 0. The loader calls onCreateLoader and later onLoadFinished below.
            LoaderManager.getInstance(this).initLoader(0, null, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            draftData = null;
            imageBytes = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
        default:
            return super.onOptionsItemSelected(item);
        case R.id.publish_save:
            saveDraft();
            return true;
        }
    }

    @Override
    public Loader<DecodedBitmap> onCreateLoader(int id, Bundle args) {
        DecodeOptions.Builder optionsBuilder = new DecodeOptions.Builder();
		// The decode is sized against the screen rather than the full image size.
		optionsBuilder.setTargetSize(DisplayUtils.getScreenSize(this));
        final DecodeOptions options = optionsBuilder.build();
        return new BitmapBytesLoader(this, imageBytes, options);
    }

    @Override
    public void onLoaderReset(Loader<DecodedBitmap> loader) {
        // no op
    }

    @Override
    public void onLoadFinished(Loader<DecodedBitmap> loader, DecodedBitmap bitmap) {
        // A null result leaves the progress bar showing and the image hidden.
        if (bitmap != null) {
            progressBar.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(new co.milavia.bricks.art.drawable.BitmapHolderDrawable(bitmap));
        }
    }

    private void showCreateTaskError() { MessageToaster.notification().show(this, R.string.studio_publish_async_create_task_fails); }

    @Override
    public void saveDraft() {
        // Without write permission, PermissionActivity is launched with request code 1, and
        // onActivityResult retries the save on success.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, PermissionActivity.class);
            intent.putExtra("intent.permission", "android.permission.WRITE_EXTERNAL_STORAGE");
            // Request code 1 is matched in onActivityResult, which calls saveDraft again on
            // RESULT_OK.
            startActivityForResult(intent, 1);
        } else if (!isTaskRunning("task.saveData")) {
            // An array's hashCode is its identity hash, so saving the same array twice reuses the
            // name. For example, a hash of 12345 gives "draft12345.jpg".
            String fileName = "draft" + Math.abs(imageBytes.hashCode()) + ".jpg";
            new SaveImageTask(this, "task.saveData", imageBytes, fileName).execute(new Void[0]);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            saveDraft();
        }
    }

    @Override
    protected boolean shouldSaveState() {
        // Marks this screen's parts to save their state through the "SAVE_KEY" flag.
        return true;
    }

    @Override
    protected void sendPublishRequest(String paramString1, String[] paramArrayOfString, Long paramLong, String description, GarlaVelRestCallback<TaskInfo, PublishActivity> paramGarlaVelRestCallback) {
        // The static fields may have been cleared. The screen shows the error and closes rather
        // than sending an empty request.
        if (draftData == null || imageBytes == null) {
            showCreateTaskError();
            finish();
            return;
        }
        mobi.garlavel.studio.content.StudioContent data = draftData;
        byte[] bytes_;
        try {
            // If packing fails, the error is shown and no request is sent, but the screen stays
            // open.
            bytes_ = MsgPackUtils.pack(data);
        } catch (IOException e) {
            showCreateTaskError();
            return;
        }
        String type = data.info.type;
        // Only "caption", "mem" and "comics" are sent. Any other type shows the error and sends
        // nothing.
        if (TextUtils.equals("caption", type)) {
            mobi.garlavel.studio.content.caption.CaptionData captionData = (mobi.garlavel.studio.content.caption.CaptionData)data.payload;
            GarlaVelRestRequest.Content.addCaption(this, paramString1, type, paramArrayOfString, paramLong, "image/jpeg", imageBytes,"application/x-msgpack", bytes_, captionData.text, isSubscribersOnly(), paramGarlaVelRestCallback);
        } else if (TextUtils.equals("mem", type)) {
            mobi.garlavel.studio.content.meme.MemeData memeData = (mobi.garlavel.studio.content.meme.MemeData)data.payload;
            GarlaVelRestRequest.Content.addMeme(this, paramString1, type, paramArrayOfString, paramLong, "image/jpeg", imageBytes, "application/x-msgpack", bytes_, memeData.topText, memeData.bottomText, memeData.templateId, isSubscribersOnly(), paramGarlaVelRestCallback);
        } else if (TextUtils.equals("comics", type)) {
            mobi.garlavel.studio.content.comics.ComicsData comicsData = (mobi.garlavel.studio.content.comics.ComicsData)data.payload;
            StringBuilder textBuilder = new StringBuilder();
            StringBuilder idsBuilder = new StringBuilder();
            Iterator<mobi.garlavel.studio.content.comics.ComicsFrame> iterator = comicsData.frames.iterator();
            while(iterator.hasNext()) {
                for (mobi.garlavel.studio.content.comics.ComicsElement part : iterator.next().elements) {
                    // Type 2 elements add text lines and type 3 elements add picture ids, each
                    // with a trailing separator. For example, texts "Hi" and "Bye" with pictures 7
                    // and 9 give "Hi\nBye\n" and "7,9,".
                    if (part.type == 2) {
                        textBuilder.append(((mobi.garlavel.studio.content.comics.ComicsElement.Text) part).text);
                        textBuilder.append('\n');
                    }
                    if (part.type == 3) {
                        idsBuilder.append(((mobi.garlavel.studio.content.comics.ComicsElement.Picture) part).id);
                        idsBuilder.append(',');
                    }
                }
            }
            String textParts = textBuilder.toString();
            String ids = idsBuilder.toString();
            GarlaVelRestRequest.Content.addComics(this, paramString1, type, paramArrayOfString, paramLong, "image/jpeg", imageBytes, "application/x-msgpack", bytes_, textParts, ids, isSubscribersOnly(), paramGarlaVelRestCallback);
        } else {
            showCreateTaskError();
        }
    }
}
