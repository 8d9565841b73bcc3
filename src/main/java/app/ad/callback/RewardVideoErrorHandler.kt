package app.ad.callback

/**
 * Sends the Throwable to handleResponse, which logs it through onError with a null code.
 */
internal class RewardVideoErrorHandler(private val parent: RewardVideoAdCallback, private val requestCode: Int) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        parent.handleResponse(requestCode, throwable)
    }

}
