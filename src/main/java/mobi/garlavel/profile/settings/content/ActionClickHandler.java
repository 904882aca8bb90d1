package mobi.garlavel.profile.settings.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.profile.settings.content.domain.actions.ContentPreferenceActionsHolder;

/**
 * The screen's save action: hands the checked preferences to the actions holder.
 */
final class ActionClickHandler implements Function0<Unit> {

    private final ContentPreferenceActionsHolder actionsHolder;

    ActionClickHandler(ContentPreferenceActionsHolder actionsHolder) {
        this.actionsHolder = actionsHolder;
    }

    @Override
    public Unit invoke() {
        actionsHolder.save();
        return Unit.INSTANCE;
    }
}
