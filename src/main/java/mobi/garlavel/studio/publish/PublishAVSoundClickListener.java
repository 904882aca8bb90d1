package mobi.garlavel.studio.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The sound button of a video publish screen with sound (its view binding sets it). */
final class PublishAVSoundClickListener extends DebouncingOnClickListener {

    private final PublishAVActivity target;

    PublishAVSoundClickListener(PublishAVActivity_ViewBinding binding, PublishAVActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSoundClick();
    }
}
