package mobi.garlavel.arch.commons

/**
 * Logic without a view of its own, working between attach() and detach().
 */
interface Controller {

    fun attach() {}

    fun detach() {}
}
