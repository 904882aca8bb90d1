package mobi.garlavel.messenger.backend;

/**
 * The messenger's connection as its screens show it: closing counts as closed.
 */
public enum MessengerConnectionState {
	CONNECTING,
	OPEN,
	CLOSED
}
