/*
 * Logs a failed report through RemoteReporter's logger at error level.
 */
package app.apk

object ReportExceptionHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        RemoteReporter.logger.error("report except:$throwable")
    }
}
