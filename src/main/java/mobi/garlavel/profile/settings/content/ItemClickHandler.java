/*
 * Wraps the actions holder's selectItem as a Kotlin Function1, so Java code can pass it where a
 * (ContentPreferenceItem) -> Unit is expected. In the view model this flips the item's check.
 */
package mobi.garlavel.profile.settings.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobi.garlavel.profile.settings.content.domain.actions.ContentPreferenceActionsHolder;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem;

/**
 * A tapped row of the list: the actions holder checks or unchecks its item.
 */
final class ItemClickHandler implements Function1<ContentPreferenceItem, Unit> {

    private final ContentPreferenceActionsHolder actionsHolder;

    ItemClickHandler(ContentPreferenceActionsHolder actionsHolder) {
        this.actionsHolder = actionsHolder;
    }

    @Override
    public Unit invoke(ContentPreferenceItem item) {
        actionsHolder.selectItem(item);
        // A Kotlin Function1 returning Unit must hand back the Unit instance when written in Java.
        return Unit.INSTANCE;
    }
}
