package providers

/**
 * A project's secondary provider ([app.ads2.AdNetworks.secondaryProvider]), one class per project;
 * nothing reads a member of it yet.
 */
interface SecondaryProvider
