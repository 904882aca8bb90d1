package nickcolor

/** The nick colour feature as its host holds it (the nick colour component is one). */
interface NickColorFeature
