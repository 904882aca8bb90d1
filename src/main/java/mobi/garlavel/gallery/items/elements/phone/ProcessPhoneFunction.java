/*
 * Wraps the controller's process-phone action as a Kotlin no-argument function, so Kotlin code can
 * hold it and call it; each invoke runs onProcessPhone on the controller once.
 */
package mobi.garlavel.gallery.items.elements.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The phone element's process action: opens the phone request screen.
 */
final class ProcessPhoneFunction implements Function0<Unit> {
    private final ElementPhoneRequestViewController controller;

    ProcessPhoneFunction(ElementPhoneRequestViewController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        // The action is reached through a static method that takes the controller as an argument.
        ElementPhoneRequestViewController.onProcessPhone(controller);
        // Unit.INSTANCE is Kotlin's single Unit value, which a Java Function0<Unit> must return
        // when it has no result.
        return Unit.INSTANCE;
    }
}
