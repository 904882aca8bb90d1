/*
 * Extends the grid feed binding by loading two string resources into the target fragment: an
 * empty-state message and a title, both taken from the resources of the source view's context.
 */
package mobi.garlavel.profile.mycontent;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.fragment.GridFeedFragment_ViewBinding;

public final class ContentChooserGridFragment_ViewBinding extends GridFeedFragment_ViewBinding {
    public ContentChooserGridFragment_ViewBinding(ContentChooserGridFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are read once, when binding runs, so they reflect the configuration in
        // effect at that moment.
        target.noMemesString = res.getString(R.string.profile_no_memes);
        target.titleString = res.getString(R.string.feed_my_memes_title);
    }
}
