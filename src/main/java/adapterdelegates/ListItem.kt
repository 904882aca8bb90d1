package adapterdelegates

/**
 * A row of a [DelegatesAdapter]; each kind of row is bound by the [AdapterDelegate] of its class.
 */
interface ListItem
