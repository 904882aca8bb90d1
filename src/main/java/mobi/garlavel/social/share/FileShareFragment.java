package mobi.garlavel.social.share;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import javax.inject.Inject;

import co.milavia.bricks.subscribe.Subscription;
import co.milavia.bricks.tasks.TaskManager;
import co.milavia.bricks.tasks.TaskSubscriber;
import mobi.garlavel.R;
import mobi.garlavel.social.share.files.ExternalCopyFileTask;
import mobi.garlavel.storage.FilesManipulator;

/**
 * A share that sends the content's file: the file is fetched into the device's storage first
 * (ExternalCopyFileTask), then handed to the network's app ({@link #startShare(Uri)}). A content
 * with no file goes as its text alone.
 */
public abstract class FileShareFragment<S extends ShareContent> extends ShareFragment<S> implements TaskSubscriber {

    @Inject
    FilesManipulator mFilesManipulator;

    private TaskManager taskManager;
    private Subscription<FileShareFragment<S>> subscription;
    @Nullable
    private ProgressDialog loadingDialog;
    /** The copy of the content's file being shared, if it has one. */
    @Nullable
    protected Uri fileUri;

    /** Sends the text and, when the content has a file, its copy. */
    protected void startShare(@Nullable Uri file) {
        fileUri = file;
        startShare();
    }

    /** The older shares' form of {@link #startShare(Uri)}: the copy is {@link #fileUri}. */
    protected void startShare() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        taskManager = TaskManager.createOrRestore(savedInstanceState);
        subscription = Subscription.createOrRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        subscription.subscribe(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        subscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        taskManager.saveState(outState);
        subscription.saveState(outState);
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
        if (isRemoving() || requireActivity().isFinishing()) {
            taskManager.destroy();
            subscription.destroy();
        }
    }

    @Override
    protected void doShare() {
        if (TextUtils.isEmpty(shareContent.data)) {
            startShare(null);
        } else {
            new ExternalCopyFileTask(this, mFilesManipulator).execute(shareContent.data, ShareFiles.fileName(shareContent));
        }
    }

    public void showLoadingDialog() {
        hideLoadingDialog();
        loadingDialog = ProgressDialog.show(requireContext(), null, getString(R.string.general_loading), true);
    }

    public void onFileCopied(Uri file) {
        hideLoadingDialog();
        startShare(file);
    }

    public void onFileCopied(File file) {
        onFileCopied(Uri.fromFile(file));
    }

    public void onFileFailed() {
        hideLoadingDialog();
        onShareFailed(getString(R.string.social_nets_error_detailed_contact_fail, getSocialNetworkName()));
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public TaskManager getTaskManager() {
        return taskManager;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }
}
