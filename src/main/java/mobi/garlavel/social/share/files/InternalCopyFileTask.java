/*
 * Downloads a URL into a named file inside a given folder and hands the resulting File to a
 * FileShareFragment. It follows the same flow as the Uri-based copy task: doInBackground blocks on
 * the request, the pending future is kept for cancel, and the lifecycle callbacks show a loading
 * dialog and then report success or failure to the fragment.
 */
package mobi.garlavel.social.share.files;

import androidx.annotation.NonNull;

import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;

import java.io.File;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.util.cache.GarlaVelCacheOptions;

public class InternalCopyFileTask extends Task<FileShareFragment, String, Void, File> {
    private FutureHttpResult<File> future;

    public InternalCopyFileTask(FileShareFragment target) {
        super(target, "TASK_COPY");
    }

    @Override
    protected File doInBackground(String... params) throws Exception {
        // params must hold the URL, the folder path and the filename, in that order.
        String url = params[0];
        File folder = new File(params[1]);
        // Creates any missing directories before the download; the boolean result is not read, so
        // a folder that already exists is no obstacle.
        folder.mkdirs();
        String filename = params[2];

        future = BricksHttpClient.get(url, GarlaVelCacheOptions.saveFileOptions(folder, filename));
        HttpCallResult<File> result = future.get();

        if (result.isSuccessful()) {
            return result.getResult();
        } else {
            throw new HttpResultException(result);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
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
    protected void onSucceeded(FileShareFragment target, File result) {
        if (result == null) {
            target.onFileFailed();
        } else {
            target.onFileCopied(result);
        }
    }

    @Override
    protected void destroyResult(@NonNull File result) {
        // Deletes the downloaded file directly from disk; File.delete returns false rather than
        // throwing when it cannot delete, and that result is not read.
        result.delete();
    }

    @Override
    protected boolean onFailed(FileShareFragment target, Exception error) {
        target.onFileFailed();
        return true;
    }
}
