package fragmentfeature4

/** A feature's part of the fragment graph (FragmentComponent extends it); no feature adds members in this build. */
interface FragmentFeature4
