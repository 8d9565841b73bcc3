package app.ad.scene

import com.kaka.base.bean.BaseResponse
import com.qr.quizking.bean.AdBean
import io.reactivex.functions.Consumer

/** Hands the ad-slot reply of a request sent under tag back to its controller. */
class AdResponseConsumer(private val controller: AdSceneController, private val tag: Int) : Consumer<BaseResponse<AdBean>> {
    override fun accept(response: BaseResponse<AdBean>) {
        controller.handleAdResponse(tag, response)
    }
}
