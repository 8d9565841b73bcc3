package app.apk

import com.kaka.base.bean.BaseResponse
import com.qr.quizking.bean.IpInfoBean
import io.reactivex.functions.Consumer

/** Hands a report's response to AdBlockSettingHandler. */
class AdBlockSettingConsumer(private val f: (BaseResponse<*>?) -> Unit) : Consumer<BaseResponse<*>?> {
    override fun accept(t: BaseResponse<*>?) = f(t)
}

/** Hands a report's error to ReportExceptionHandler. */
class ReportErrorConsumer(private val f: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) = f(t)
}

/** Hands the IP lookup's answer to IpInfoReporter. */
class IpInfoConsumer(private val f: (IpInfoBean?) -> Unit) : Consumer<IpInfoBean?> {
    override fun accept(t: IpInfoBean?) = f(t)
}

/** Hands the IP lookup's error to IgnoreErrorLambda. */
class IpErrorConsumer(private val f: (Throwable?) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) = f(t)
}

/** Hands the advertising id to ValueCallbackAdapter. */
class IpResultConsumer(private val f: (String?) -> Unit) : Consumer<String?> {
    override fun accept(t: String?) = f(t)
}
