/*
 * Downloads a file from a URL for a FileShareFragment, writing it through save options built from
 * FilesManipulator, and reports the resulting Uri back to the fragment. doInBackground blocks on
 * the HTTP request, while onStarted, onSucceeded and onFailed drive the fragment's loading and
 * result callbacks. The pending request is kept in a field so that cancel can stop it.
 */
package mobi.garlavel.social.share.files;

import android.net.Uri;

import androidx.annotation.NonNull;

import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.storage.FilesManipulator;
import mobi.garlavel.util.cache.GarlaVelCacheOptions;

public class ExternalCopyFileTask extends Task<FileShareFragment, String, Void, Uri> {
    private final FilesManipulator filesManipulator;
    private FutureHttpResult<Uri> future;

    public ExternalCopyFileTask(FileShareFragment target, FilesManipulator filesManipulator) {
        super(target, "TASK_COPY");
        this.filesManipulator = filesManipulator;
    }

    @Override
    protected Uri doInBackground(String... params) throws Exception {
        // Expects at least two params, the URL and then the target filename; fewer would throw
        // ArrayIndexOutOfBoundsException before any request starts.
        String url = params[0];
        String filename = params[1];

        future = BricksHttpClient.get(url, GarlaVelCacheOptions.saveOptions(filesManipulator, filename));
        // future.get() blocks this background thread until the request ends; a result that is not
        // successful is thrown as an HttpResultException instead of being returned.
        HttpCallResult<Uri> result = future.get();

        if (result.isSuccessful()) {
            return result.getResult();
        } else {
            throw new HttpResultException(result);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // future is null until doInBackground has started the request, so cancelling before then
        // only cancels the task itself.
        if (future != null) {
            future.cancel();
        }
    }

    @Override
    protected void onStarted(FileShareFragment target) {
        super.onStarted(target);
        target.showLoadingDialog();
    }

    @Override
    protected void onSucceeded(FileShareFragment target, Uri result) {
        // A successful call can still carry a null Uri, and that case is reported to the fragment
        // as a failure, not as a copy.
        if (result == null) {
            target.onFileFailed();
        } else {
            target.onFileCopied(result);
        }
    }

    @Override
    protected void destroyResult(@NonNull Uri result) {
        // Removes the saved file through FilesManipulator, the same helper whose save options
        // decided where the file was written.
        filesManipulator.deleteFile(result);
    }

    @Override
    protected boolean onFailed(FileShareFragment target, Exception error) {
        target.onFileFailed();
        return true;
    }
}
