package nickcolor

/** The host's routes out of the nick colour screens. */
interface NickColorRouter
