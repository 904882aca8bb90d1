package co.milavia.bricks.paginator.retro;

import co.milavia.bricks.paginator.retro.pagination.Pagination;

/**
 * Base of the paginators that load more of a list as the user nears its ends: the main
 * pagination and an internal one (a section inside the list with loaders of its own).
 */
public abstract class RetroPaginate {

    protected final Pagination pagination;
    protected final Pagination internalPagination;

    protected RetroPaginate(Pagination pagination, Pagination internalPagination) {
        this.pagination = pagination;
        this.internalPagination = internalPagination;
    }

    /** Detaches the paginator from its view and gives the view its own adapter back. */
    public abstract void unbind();
}
