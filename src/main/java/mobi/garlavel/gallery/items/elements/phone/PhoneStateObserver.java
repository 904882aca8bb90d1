package mobi.garlavel.gallery.items.elements.phone;

import androidx.lifecycle.Observer;

import mobi.garlavel.gallery.items.elements.phone.model.PhoneState;

/**
 * The phone element's observer of the phone state: each state is bound to the element's holder.
 */
final class PhoneStateObserver<T> implements Observer<T> {
    private final ElementPhoneRequestViewController controller;

    PhoneStateObserver(ElementPhoneRequestViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(T state) {
        ElementPhoneRequestViewController.getViewHolder$p(controller).bindState((PhoneState) state);
    }
}
