package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.utils.MessageUtils;

/** The chat's upload progress: shown while a file the user sent is still being sent. */
public class UploadFileProgressViewController extends BaseViewController<ChatViewModel> {

    private View progress;

    @Override
    public void bindView(ControllerHost<ChatViewModel> host) {
        progress = host.getView().findViewById(R.id.upload_progress);
        progress.setVisibility(View.GONE);
        host.getViewModel().getMessages().observe(host, resource -> {
            if (progress == null || !Resource.hasData(resource)) {
                return;
            }
            boolean uploading = false;
            for (MessageModel message : resource.data) {
                uploading |= message.fileData != null && MessageUtils.isSending(message);
            }
            progress.setVisibility(uploading ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void unbindView() {
        progress = null;
    }
}
