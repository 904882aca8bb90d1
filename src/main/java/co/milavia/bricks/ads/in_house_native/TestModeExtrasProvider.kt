package co.`milavia`.bricks.ads.in_house_native

/**
 * The local extras that put the in-house native networks into test mode (empty outside it).
 */
interface TestModeExtrasProvider {
    fun getNativeTestModeExtras(): Map<String, Any>
}
