package mobi.garlavel.analytics.logs.events.custom

import mobi.garlavel.util.DontObfuscate

/**
 * One activity's or fragment's saved state in a [SaveInstanceLogInfo]; no file of the code creates or
 * reads one, so no field of it is known.
 */
@DontObfuscate
class SaveInstanceStateInfo
