package com.qualenor.app.util

/**
 * A kotlin functional programming implementation of the Either data class.
 *
 * It is used to present either a valid result or an error.
 *
 * @param L the type that the Left side presents
 * @param R the type that the Right side presents
 *
 * @property Left represents an error state
 * @property Right represents a valid state
 */
sealed class Either<out L, out R> {
    /**
     * Left and Right fix the other side to Nothing, so covariance lets either one stand for any
     * Either.
     */
    data class Left<out L>(val a: L): Either<L, Nothing>()
    data class Right<out R>(val b: R): Either<Nothing, R>()

    fun isRight(): Boolean { return this is Right }
    fun isLeft(): Boolean { return this is Left }

    /**
     * These ignore the receiver and only wrap the argument; map passes right as a bound reference.
     */
    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)

    /**
     * Runs the left or right function based on the Either's underlying value
     * @param fnL: L -> Any - The function that is run if the Either is Left
     * @param fnR: R -> Any - The function that is run if the Either is Right
     */
    fun fold(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
