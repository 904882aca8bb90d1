package nickcolorfeature

/** What the nick colour screens take from their component. */
interface NickColorDependencies
