package mobi.garlavel.studio.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The sound view's click of PublishAVActivity_ViewBinding: it goes to the screen's onSoundClick. */
final class PublishAVSoundClickListener extends DebouncingOnClickListener {

    private final PublishAVActivity target;

    /** The binding that sets it (its first argument) keeps it until it unbinds. */
    PublishAVSoundClickListener(PublishAVActivity_ViewBinding binding, PublishAVActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onSoundClick();
    }
}
