package mobi.garlavel.studio.publish;

import java.lang.ref.WeakReference;

import kit.app.player.PlayerManager;

/**
 * The app's sound setting as a video publish screen with sound hears it while it is shown.
 */
final class PublishAVPlayerListener implements PlayerManager.PlayerListener {

    private final WeakReference<PublishAVActivity> target;

    PublishAVPlayerListener(PublishAVActivity target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void onSoundChanged(boolean soundEnabled) {
        PublishAVActivity activity = target.get();
        if (activity != null) {
            activity.setSoundEnabled(soundEnabled);
        }
    }
}
