package mobi.garlavel.gallery.items.controllers;

import common.core.base.recycler.paging.contract.PaginationContract;

/** The meanwhile feed's list is loading while the page's feed request runs. */
class StateListenerImpl implements PaginationContract.StateListener {

    private final MeanwhileMicViewController controller;

    StateListenerImpl(MeanwhileMicViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean isLoading() {
        return controller.hasPendingRequest();
    }
}
