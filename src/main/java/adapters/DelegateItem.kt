package adapters

/** An item of a [SuperNiceDelegateAdapter]; the first delegate whose matcher takes it shows it. */
interface DelegateItem
