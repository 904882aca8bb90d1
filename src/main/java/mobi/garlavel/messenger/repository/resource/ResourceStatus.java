package mobi.garlavel.messenger.repository.resource;

/**
 * The state of a messenger {@link Resource}: the request states and the chat events that the
 * repositories report through it.
 */
public enum ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR,
    INCORRECT_TYPE,
    BLOCK_USER,
    UNBLOCK_USER,
    CHAT_UPDATED,
    START_MESSAGE_SYNC,
    FINISH_MESSAGE_SYNC,
    MESSAGE_SENT_WITH_ERROR
}
