/*
 * Rx error consumer that prints a reward-video request's throwable and passes it to that
 * callback's handleResponse, where it is logged.
 */
package app.ad.callback

internal class RewardVideoErrorHandler(private val parent: RewardVideoAdCallback, private val requestCode: Int) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        parent.handleResponse(requestCode, throwable)
    }

}
