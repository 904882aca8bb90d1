package mobi.garlavel.messenger.repository.models;

/**
 * The state of a {@link Resource}; each belongs to one {@link ResourceCategory}.
 */
public enum ResourceStatus {
    INITIAL(ResourceCategory.LOADING),
    NOT_LOADED(ResourceCategory.LOADING),
    LOADING(ResourceCategory.LOADING),
    SUCCESS(ResourceCategory.SUCCESS),
    UPDATED(ResourceCategory.SUCCESS),
    EMPTY(ResourceCategory.SUCCESS),
    ERROR(ResourceCategory.ERROR);

    public final ResourceCategory category;

    ResourceStatus(ResourceCategory category) {
        this.category = category;
    }
}
