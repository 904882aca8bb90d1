package mobi.garlavel.gallery;

import android.view.View;

/**
 * Gives an overlay (the NPS prompt, the long intro) the view group it adds its views to.
 */
public interface ContainerProvider {
    View getContainer();
}
