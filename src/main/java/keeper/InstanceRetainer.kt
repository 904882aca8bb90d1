package keeper

/** Keeps a screen's instances across its configuration changes (the scheduled editor's component takes it). */
interface InstanceRetainer
