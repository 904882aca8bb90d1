/*
 * Provides a guest profile's stub controller and the named flag for the new section names.
 */
package mobi.garlavel.profile.stub;

import android.app.Activity;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.items.ActivityResultManager;

/** A guest's profile section: its sign-in body and the menu's variant. */
@Module
public final class ProfileStubModule {

    private ProfileStubModule() {
    }

    @Provides
    static ProfileStubController provideProfileStubViewController(Activity activity, ActivityResultManager activityResultManager) {
        return new DefaultProfileStubViewController(activity, activityResultManager);
    }

    @Provides
    @Named("newSectionNamesAuthCriterion")
    static Boolean provideNewSectionNamesAuthCriterion(NewSectionNamesCriterion criterion) {
        // Read once per provision and boxed, so a holder keeps the value it got even if the
        // criterion later changes.
        return criterion.isNewSectionNamesEnabled();
    }
}
