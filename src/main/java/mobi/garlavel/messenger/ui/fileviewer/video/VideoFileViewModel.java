/*
 * Holds a video message's file as a Resource in LiveData, along with a sound switch that starts
 * off. loadVideo takes the first source that applies: an error when the message has no file data,
 * the local file when its path exists, or else a download into the cache directory. The download
 * runs on an IO thread and its result comes back on the main thread. The running download is kept
 * so that a new load, or the clearing of the model, can dispose of it.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The video message viewer's data: the message's video file (a file the message already has on
 * the device, else downloaded to the cache) and whether its sound is on.
 */
public class VideoFileViewModel extends ViewModel {

    private final Context context;
    private final OkHttpClient client;
    private final MutableLiveData<Resource<File>> videoFile = new MutableLiveData<>();
    private final MutableLiveData<Boolean> soundEnabled = new MutableLiveData<>(false);
    /**
     * Only the latest download's subscription is kept. Each loadVideo disposes of it first, so a
     * slower earlier download cannot overwrite a newer result.
     */
    private Disposable download;

    public VideoFileViewModel(Context context, OkHttpClient client) {
        // The application context is kept because this model may outlive the screen that built it.
        this.context = context.getApplicationContext();
        this.client = client;
    }

    public LiveData<Resource<File>> getVideoFile() {
        return videoFile;
    }

    public LiveData<Boolean> getSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled.setValue(enabled);
    }

    public void loadVideo(MessageModel message) {
        if (download != null) {
            download.dispose();
        }
        if (message.fileData == null) {
            videoFile.setValue(Resource.error(null));
            return;
        }
        if (message.fileData.localPath != null && new File(message.fileData.localPath).exists()) {
            videoFile.setValue(Resource.success(new File(message.fileData.localPath)));
            return;
        }
        videoFile.setValue(Resource.loading(null));
        String url = message.fileData.url;
        // The file is named by the message's server id, so a later load of the same message finds
        // the finished file and fetch skips the network. For example, id 42 gives
        // messenger_video_42 in the cache directory.
        File target = new File(context.getCacheDir(), "messenger_video_" + message.serverId);
        // The result goes through setValue, which works here because observeOn moves the outcome
        // to the main thread; any exception becomes an error resource.
        download = Single.fromCallable(() -> fetch(url, target))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> videoFile.setValue(Resource.success(file)),
                        error -> videoFile.setValue(Resource.error(null)));
    }

    private File fetch(String url, File target) throws Exception {
        if (target.exists()) {
            return target;
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body ends in an IOException, which the subscriber
            // turns into an error resource.
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // Bytes go to a side file and are renamed into place at the end, so target exists only
            // once it is complete. A broken stream leaves only the .part file, and
            // FileOutputStream truncates that file on the next attempt.
            File partial = new File(target.getPath() + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(target)) {
                throw new java.io.IOException("Could not keep " + target);
            }
            return target;
        }
    }

    @Override
    protected void onCleared() {
        // Stops a download that is still running when the model is cleared.
        if (download != null) {
            download.dispose();
        }
        super.onCleared();
    }
}
