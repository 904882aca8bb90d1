package mobi.garlavel.view.content;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps a page's try-again button in the middle of the content it retries, as the content is laid
 * out and moved.
 */
public class ContentTryAgainBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return ContentBehavior.from(dependency) != null;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        float center = dependency.getTop() + dependency.getTranslationY() + dependency.getHeight() / 2f;
        float translation = center - (child.getTop() + child.getHeight() / 2f);
        if (translation == child.getTranslationY()) {
            return false;
        }
        child.setTranslationY(translation);
        return true;
    }
}
