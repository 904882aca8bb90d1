/*
 * Fixed AdExtras implementation in which every property is a getter that returns a literal, so
 * each read gives the same value and nothing is loaded at runtime. Test mode reads as on, the
 * timeout is 120000, the app id and key are literal strings, and extra carries a whole JSON
 * document as one raw string. Changing any value means editing this object and rebuilding.
 */
package app.ads2

internal object RemoteAdConfig: AdExtras {

    /**
     * A custom getter with no backing field returns the literal on every access rather than
     * storing it once.
     */
    override val isTestMode: Boolean get() = true

    /**
     * The property name carries no unit; BannerAdConfig returns the same 120000L from
     * getTimeoutMs.
     */
    override val timeout: Long get() = 120000L

    override val appId: String get() = "YOUR_APP_ID"

    override val appKey: String get() = "YOUR_APP_KEY"

    /**
     * Triple quotes make this a raw string, so the inner quotes need no escaping, and Kotlin does
     * not check that it is valid JSON, so edits must keep it parseable. The top-level object holds
     * a data array of entries that each have a name and a value, and every value is a string, not
     * a JSON number. The array has two runs of 60 entries: the first is named m300x250Gp1 to
     * m300x250Gp60 and the second uses other names. Both runs follow the same value ladder, rising
     * in 0.1 steps from 0.1 to 2 (20 entries) and then in 0.2 steps from 2.2 to 10 (40 entries).
     * For example, entry 20 is "2" and entry 21 is "2.2". Whole numbers are written without a
     * decimal point, as in "1" and "10".
     */
    override val extra: String get() = """{"data":[{"name":"m300x250Gp1","value":"0.1"},{"name":"m300x250Gp2","value":"0.2"},{"name":"m300x250Gp3","value":"0.3"},{"name":"m300x250Gp4","value":"0.4"},{"name":"m300x250Gp5","value":"0.5"},{"name":"m300x250Gp6","value":"0.6"},{"name":"m300x250Gp7","value":"0.7"},{"name":"m300x250Gp8","value":"0.8"},{"name":"m300x250Gp9","value":"0.9"},{"name":"m300x250Gp10","value":"1"},{"name":"m300x250Gp11","value":"1.1"},{"name":"m300x250Gp12","value":"1.2"},{"name":"m300x250Gp13","value":"1.3"},{"name":"m300x250Gp14","value":"1.4"},{"name":"m300x250Gp15","value":"1.5"},{"name":"m300x250Gp16","value":"1.6"},{"name":"m300x250Gp17","value":"1.7"},{"name":"m300x250Gp18","value":"1.8"},{"name":"m300x250Gp19","value":"1.9"},{"name":"m300x250Gp20","value":"2"},{"name":"m300x250Gp21","value":"2.2"},{"name":"m300x250Gp22","value":"2.4"},{"name":"m300x250Gp23","value":"2.6"},{"name":"m300x250Gp24","value":"2.8"},{"name":"m300x250Gp25","value":"3"},{"name":"m300x250Gp26","value":"3.2"},{"name":"m300x250Gp27","value":"3.4"},{"name":"m300x250Gp28","value":"3.6"},{"name":"m300x250Gp29","value":"3.8"},{"name":"m300x250Gp30","value":"4"},{"name":"m300x250Gp31","value":"4.2"},{"name":"m300x250Gp32","value":"4.4"},{"name":"m300x250Gp33","value":"4.6"},{"name":"m300x250Gp34","value":"4.8"},{"name":"m300x250Gp35","value":"5"},{"name":"m300x250Gp36","value":"5.2"},{"name":"m300x250Gp37","value":"5.4"},{"name":"m300x250Gp38","value":"5.6"},{"name":"m300x250Gp39","value":"5.8"},{"name":"m300x250Gp40","value":"6"},{"name":"m300x250Gp41","value":"6.2"},{"name":"m300x250Gp42","value":"6.4"},{"name":"m300x250Gp43","value":"6.6"},{"name":"m300x250Gp44","value":"6.8"},{"name":"m300x250Gp45","value":"7"},{"name":"m300x250Gp46","value":"7.2"},{"name":"m300x250Gp47","value":"7.4"},{"name":"m300x250Gp48","value":"7.6"},{"name":"m300x250Gp49","value":"7.8"},{"name":"m300x250Gp50","value":"8"},{"name":"m300x250Gp51","value":"8.2"},{"name":"m300x250Gp52","value":"8.4"},{"name":"m300x250Gp53","value":"8.6"},{"name":"m300x250Gp54","value":"8.8"},{"name":"m300x250Gp55","value":"9"},{"name":"m300x250Gp56","value":"9.2"},{"name":"m300x250Gp57","value":"9.4"},{"name":"m300x250Gp58","value":"9.6"},{"name":"m300x250Gp59","value":"9.8"},{"name":"m300x250Gp60","value":"10"},{"name":"sb6680","value":"0.1"},{"name":"8bzeo0","value":"0.2"},{"name":"lnfx1c","value":"0.3"},{"name":"9fxs74","value":"0.4"},{"name":"xuy1vk","value":"0.5"},{"name":"2s7j0g","value":"0.6"},{"name":"nbdhc0","value":"0.7"},{"name":"gnn85c","value":"0.8"},{"name":"tz3qio","value":"0.9"},{"name":"4g53b4","value":"1"},{"name":"hrllog","value":"1.1"},{"name":"b3vchs","value":"1.2"},{"name":"x0z9q8","value":"1.3"},{"name":"1y8qv4","value":"1.4"},{"name":"qd90jk","value":"1.5"},{"name":"e5qvpc","value":"1.6"},{"name":"rh7e2o","value":"1.7"},{"name":"7i0mio","value":"1.8"},{"name":"kth4w0","value":"1.9"},{"name":"a9wkcg","value":"2"},{"name":"3m6b5s","value":"2.2"},{"name":"ftog00","value":"2.4"},{"name":"692gao","value":"2.6"},{"name":"cwsphc","value":"2.8"},{"name":"pakn4","value":"3"},{"name":"ekq9s0","value":"3.2"},{"name":"7x00lc","value":"3.4"},{"name":"90ye4g","value":"3.6"},{"name":"2d84xs","value":"3.8"},{"name":"hmlszk","value":"4"},{"name":"5f3o5c","value":"4.2"},{"name":"c2txc0","value":"4.4"},{"name":"1j9csg","value":"4.6"},{"name":"dqrhmo","value":"4.8"},{"name":"7318g0","value":"5"},{"name":"ame22o","value":"5.2"},{"name":"3ynsw0","value":"5.4"},{"name":"g65xq8","value":"5.6"},{"name":"5mld6o","value":"5.8"},{"name":"cabmdc","value":"6"},{"name":"2thj4","value":"6.2"},{"name":"fc75kw","value":"6.4"},{"name":"8ogwe8","value":"6.6"},{"name":"9sf9xc","value":"6.8"},{"name":"34p0qo","value":"7"},{"name":"h04pvk","value":"7.2"},{"name":"4sml1c","value":"7.4"},{"name":"bgcu80","value":"7.6"},{"name":"1vquio","value":"7.8"},{"name":"e38zcw","value":"8"},{"name":"7fiq68","value":"8.2"},{"name":"a7eo00","value":"8.4"},{"name":"3joetc","value":"8.6"},{"name":"fr6jnk","value":"8.8"},{"name":"6ljy0w","value":"9"},{"name":"d9a77k","value":"9.2"},{"name":"11s2dc","value":"9.4"},{"name":"ex7ri8","value":"9.6"},{"name":"89hibk","value":"9.8"},{"name":"9dfvuo","value":"10"}]}"""
}
