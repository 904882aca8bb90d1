package mobi.garlavel.messenger.ui.fileviewer.video;

import core.android.player.PlayerManager;

/** The video viewer gives way while another of the messenger's players plays. */
class ViewerPlayerListener implements PlayerManager.PlayerListener {

    private final VideoFileMessageViewerViewController controller;

    ViewerPlayerListener(VideoFileMessageViewerViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onOtherPlayerStarted() {
        controller.onPause();
    }

    @Override
    public void onOtherPlayerStopped() {
        controller.onResume();
    }
}
