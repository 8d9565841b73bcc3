/*
 * Response callback that ignores every response, null included.
 */
package app.apk

import com.kaka.base.bean.BaseResponse

object NoOpResponseHandler : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) = Unit
}
