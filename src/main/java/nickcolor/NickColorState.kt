package nickcolor

/** The user's nick colour as the host keeps it. */
interface NickColorState
