package result

/**
 * The value a stream emits when the work is done and has nothing to hand on.
 */
object EmptyResult {

    @JvmStatic
    fun empty(): EmptyResult = this

    @JvmStatic
    fun instance(): EmptyResult = this
}
