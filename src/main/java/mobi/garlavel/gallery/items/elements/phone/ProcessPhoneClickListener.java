/*
 * Passes a click on the process view to the view holder's processPhoneRequest, through
 * ButterKnife's debouncing base class, which drops extra clicks arriving before its debounce
 * resets.
 */
package mobi.garlavel.gallery.items.elements.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on the process view: calls the holder's processPhoneRequest.
 */
final class ProcessPhoneClickListener extends DebouncingOnClickListener {
    private final ElementPhoneRequestViewController.ViewHolder target;

    ProcessPhoneClickListener(ElementPhoneRequestViewController$ViewHolder_ViewBinding binding, ElementPhoneRequestViewController.ViewHolder target) {
        this.target = target;
    }

    /**
     * Called by the base class only for clicks that get through its debounce; onClick itself is
     * handled there.
     */
    @Override
    public void doClick(View view) {
        target.processPhoneRequest();
    }
}
