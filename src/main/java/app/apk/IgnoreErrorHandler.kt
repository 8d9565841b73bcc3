/*
 * Error callback that drops the non-null throwable.
 */
package app.apk

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
