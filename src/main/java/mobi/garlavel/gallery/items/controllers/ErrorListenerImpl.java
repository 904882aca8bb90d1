package mobi.garlavel.gallery.items.controllers;

import common.core.base.recycler.paging.contract.PaginationContract;

/** A failed page of the meanwhile feed is asked for again. */
class ErrorListenerImpl implements PaginationContract.ErrorListener {

    private final MeanwhileMicViewController controller;

    ErrorListenerImpl(MeanwhileMicViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onRetry(int dir) {
        controller.requestPage(dir);
    }
}
