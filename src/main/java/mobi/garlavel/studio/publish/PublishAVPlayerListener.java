package mobi.garlavel.studio.publish;

import core.android.player.PlayerManager;

/** The video publish screen with sound gives way while another player plays, and goes on after it. */
class PublishAVPlayerListener implements PlayerManager.PlayerListener {

    private final PublishAVActivity activity;

    PublishAVPlayerListener(PublishAVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtherPlayerStarted() {
        activity.setSoundEnabled(false);
    }

    @Override
    public void onOtherPlayerStopped() {
        activity.setSoundEnabled(true);
    }
}
