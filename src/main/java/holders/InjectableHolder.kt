package holders

/**
 * A holder that has no graph of its own: it injects itself through the root graph
 * (AppComponent.injectHolder). No file of the first commit extends it.
 */
abstract class InjectableHolder
