/*
 * Error callback that drops a throwable, which may be null.
 */
package app.apk

object IgnoreErrorLambda : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = Unit
}
