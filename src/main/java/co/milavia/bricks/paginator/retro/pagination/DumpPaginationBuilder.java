package co.milavia.bricks.paginator.retro.pagination;

/**
 * Builds a pagination that never loads: it has no loaders, is never loading and ignores
 * load-more calls; it stands where a paginator needs one but the list has no such section.
 */
public class DumpPaginationBuilder {

    public Pagination build() {
        return new Pagination(
                new Pagination.PositionProvider() {
                    @Override
                    public int getLoaderPosition() {
                        return Pagination.NO_POSITION;
                    }

                    @Override
                    public int getLoaderPositionFromStart() {
                        return Pagination.NO_POSITION;
                    }
                },
                new Pagination.StatusProvider() {
                    @Override
                    public boolean isLoading() {
                        return false;
                    }

                    @Override
                    public boolean isLoadingFromStart() {
                        return false;
                    }
                },
                new Pagination.Callback() {
                    @Override
                    public void onLoadMore() {
                    }

                    @Override
                    public void onLoadMoreFromStart() {
                    }
                });
    }
}
