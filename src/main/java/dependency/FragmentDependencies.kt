package dependency

/**
 * What a feature's fragment is made with by the screen that opens it (its FragmentProvider
 * hands it on to each fragment it creates); the fragment gives it to
 * [injection.FragmentInjector] with its parent's graph. Its bindings come from the parent graph.
 */
interface FragmentDependencies
