/*
 * Reads the progressViewDelay integer resource into IjkContentFragment's progress timeout field
 * after the parent binding has run.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;

import mobi.garlavel.R;

/**
 * Binds resources of {@link IjkContentFragment}
 */
public class IjkContentFragment_ViewBinding extends VideoContentFragment_ViewBinding {

    public IjkContentFragment_ViewBinding(IjkContentFragment target, View source) {
        super(target, source);
        target.mProgressBarTimeout = source.getContext().getResources().getInteger(R.integer.progressViewDelay);
    }

}
