package mobi.garlavel.gallery.items.controllers;

import common.core.base.recycler.paging.contract.PaginationContract;

/** The meanwhile feed's list asks for a page: the page requests it. */
class ItemListenerImpl implements PaginationContract.ItemListener {

    private final MeanwhileMicViewController controller;

    ItemListenerImpl(MeanwhileMicViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoadPage(int dir) {
        controller.requestPage(dir);
    }
}
