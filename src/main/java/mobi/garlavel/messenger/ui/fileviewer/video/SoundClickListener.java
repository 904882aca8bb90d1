package mobi.garlavel.messenger.ui.fileviewer.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The video holder binding's click on the sound view (ButterKnife's debounced listener, as a named
 * class): it goes to the holder's onSoundClick.
 */
final class SoundClickListener extends DebouncingOnClickListener {

    private final VideoFileMessageViewerViewController$ViewHolder_ViewBinding binding;
    private final VideoFileMessageViewerViewController.ViewHolder viewHolder;

    SoundClickListener(VideoFileMessageViewerViewController$ViewHolder_ViewBinding binding,
                       VideoFileMessageViewerViewController.ViewHolder viewHolder) {
        this.binding = binding;
        this.viewHolder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        viewHolder.onSoundClick();
    }
}
