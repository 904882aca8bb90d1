package com.mopub.garlavel

/**
 * The fork's asserts as the application can take them over: each check reports a broken
 * expectation and returns whether the expectation held.
 */
interface IAssertImpl {
    fun assertEquals(message: String?, expected: Any?, actual: Any?): Boolean
    fun assertEquals(message: String?, expected: Long, actual: Long): Boolean
    fun assertFalse(message: String?, condition: Boolean): Boolean
    fun assertTrue(message: String?, condition: Boolean): Boolean
    fun assertNotNull(message: String?, obj: Any?): Boolean
    fun assertNull(message: String?, obj: Any?): Boolean
    fun assertSame(message: String?, unexpected: Any?, actual: Any?): Boolean
    fun fail(message: String?)
    fun fail(message: String?, cause: Throwable?)
    fun fail(cause: Throwable?)
}
