/*
 * A Throwable subtype that carries no message or cause of its own.
 */
package co.`milavia`.bricks.ads.in_house_mediation

class EmptyKeywordsException : Throwable()
