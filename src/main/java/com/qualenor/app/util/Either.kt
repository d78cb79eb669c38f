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

/**
 * Компонует функции в цепочку вызовов.
 *
 * @receiver функция для вызова первой
 * @param f вторая функция для вызова
 * @return функция, которая передает выходные данные первой функции входным данным второй и возвращает
 * вывод из второго
 */
infix fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { x -> f(this(x)) }

/**
 * Позволяет установить следующий возможный результат в виде [Either]. Если начальный [Either]
 * является ошибкой, функциональная цепочка завершает
 * @receiver [Either] результат, который мы хотим изменить
 * @param fn [Either] функция, которая изменяет цепочку результатов
 * @return [Either] результат нового состояния
 */
infix fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(this.a)
        is Either.Right -> fn(this.b)
    }

/**
 * Позволяет установить следующий возможный результат.
 * @receiver [Either] результат, который мы хотим изменить
 * @param fn функция, которая изменяет цепочку результатов
 * @return [Either] результат нового состояния
 */
infix fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    this flatMap (fn c this::right)

/**
 * Возвращает корректное значение, а в противном случае значение по умолчанию
 *
 * @receiver [Either] результат, который мы хотим просмотреть
 * @param value значение по умолчанию для проверки
 * @return Действительное значение или значение по умолчанию
 */
fun <L, R> Either<L, R>.getOrElse(value: R): R = when (this) {
    is Either.Left<L> -> value
    is Either.Right<R> -> this.b
}

/**
 * Выполняет указанный блок с хранимым исключением, если this является экземпляром [Either.Left].
 * Возвращает исходный [Either] неизмененный.
 */
inline fun <L, R> Either<L, R>.onFailure(fn: (L) -> Unit): Either<L, R> {
    // A Right skips fn. Because this is inline, a return inside fn exits the caller.
    when (this) {
        is Either.Left -> fn(a)
        else -> {}
    }
    // The same instance is returned, so onFailure and onSuccess can be chained in either order.
    return this
}

/**
 * Выполняет указанный блок с хранимым значением, если this является экземпляром [Either.Right].
 * Возвращает исходный [Either] неизмененный.
 */
inline fun <L, R> Either<L, R>.onSuccess(fn: (R) -> Unit): Either<L, R> {
    // Only a Right value reaches fn; a Left passes through without calling it.
    when (this) {
        is Either.Right -> fn(b)
        else -> {}
    }
    // Returning this unchanged keeps the chain going whichever branch ran.
    return this
}
