/*
 * Holds one settings object that Gson fills from JSON, reading each property from the key in its
 * @SerializedName, so renaming a Kotlin property is harmless but editing an annotation string
 * changes which key is read. Many properties are strings grouped by screen (answer, draw, sign-in,
 * task, turntable, my), several with OldUser-prefixed counterparts, alongside version-update,
 * sharing, switch and support-link values. The class has no logic of its own; being a Serializable
 * data class, it can be passed whole through Java serialization and copied or compared by value.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ShowPrivacyAgreement, smileBindingAddress and shareContent have no default, so Kotlin generates
 * no no-argument constructor, and Kotlin callers must always pass those three. Unless an
 * InstanceCreator is registered for this type, Gson then allocates the object without running a
 * constructor, and a key missing from the JSON leaves its field at 0 or null rather than the
 * declared default. For example, with no AnswerCountdown key, answerCountdown reads 0, not 60, and
 * MustUpdateVersionStatus reads 0, not -1; a non-null String such as answerFeeds can then hold
 * null.
 */
data class SettingBean(

    @SerializedName("AnswerCountdown")
    var answerCountdown: Int = 60,//答题倒计时
    @SerializedName("AnswerFeeds")
    var answerFeeds: String = "",
    @SerializedName("AnswerVideo")
    var answerVideo: String = "",
    @SerializedName("DrawAutoVideo")
    var drawAutoVideo: String = "",
    @SerializedName("DrawFeeds")
    var drawFeeds: String = "",
    @SerializedName("DrawInsert")
    var drawInsert: String = "",
    @SerializedName("DrawVideo")
    var drawVideo: String = "",
    @SerializedName("DoubleCorrectNumber")
    var doubleCorrectNumber: Int = 5,
    @SerializedName("NoviceQuestionsNumber")
    var noviceQuestionsNumber: Int = 0,
    @SerializedName("FriendDiamondLimit")
    var friendDiamondLimit: Int = 0,
    @SerializedName("OldUserAnswerFeeds")
    var oldUserAnswerFeeds: String = "",
    @SerializedName("OldUserAnswerVideo")
    var oldUserAnswerVideo: String = "",
    @SerializedName("OldUserDrawAutoVideo")
    var oldUserDrawAutoVideo: String = "",
    @SerializedName("OldUserDrawFeeds")
    var oldUserDrawFeeds: String = "",
    @SerializedName("OldUserDrawInsert")
    var oldUserDrawInsert: String = "",
    @SerializedName("OldUserDrawVideo")
    var oldUserDrawVideo: String = "",
    @SerializedName("OldUserSignInFeeds")
    var oldUserSignInFeeds: String = "",
    @SerializedName("OldUserSignInVideo")
    var oldUserSignInVideo: String = "",
    @SerializedName("OldUserTaskVideo")
    var oldUserTaskVideo: String = "",
    @SerializedName("OldUserTurntableFeeds")
    var oldUserTurntableFeeds: String = "",
    @SerializedName("SignInFeeds")
    var signInFeeds: String = "",
    @SerializedName("SignInVideo")
    var signInVideo: String = "",
    @SerializedName("TaskVideo")
    var taskVideo: String = "",
    @SerializedName("TurntableFeeds")
    var turntableFeeds: String = "",
    @SerializedName("MyFeeds")
    var myFeeds: String = "",
    @SerializedName("OldUserMyFeeds")
    var oldUserMyFeeds: String = "",
    @SerializedName("BinanceURL")
    var BinanceURL: String = "",
    @SerializedName("isCheckVersion")
    var isCheckVersion: Int = 0,
    @SerializedName("LanguageButtonDisplay")
    var languageButtonDisplay: Int = 1,//多语言按钮显示
    @SerializedName("ShowPrivacyAgreement")
    var ShowPrivacyAgreement: String?,
    @SerializedName("SmileBindingAddress")
    var smileBindingAddress: String?,
    @SerializedName("OpenScreenAds")
    var openScreenAds: Int = 0,
    @SerializedName("shareContent")
    var shareContent: List<String>?,
    @SerializedName("DownloadTasksAD")
    var DownloadTasksAD: String = "",
    @SerializedName("ViewTasksAD")
    var ViewTasksAD: String = "",
    @SerializedName("TurntableFeedsLoop")
    var TurntableFeedsLoop: String = "",
    @SerializedName("AnswerFeedsLoop")
    var AnswerFeedsLoop: String = "",
    @SerializedName("SignInFeedsLoop")
    var SignInFeedsLoop: String = "",
    @SerializedName("DrawFeedsLoop")
    var DrawFeedsLoop: String = "",
    @SerializedName("MyFeedsLoop")
    var MyFeedsLoop: String = "",
    @SerializedName("ViewTasksADLoop")
    var ViewTasksADLoop: String = "",
    @SerializedName("AnswerTips")//答题提示
    var AnswerTips: Int = 0,
    @SerializedName("MustUpdateVersionStatus")
    var MustUpdateVersionStatus: Int = -1,//版本更新状态
    @SerializedName("DownloadAddress")
    var DownloadAddress: String = "", //下载地址
    @SerializedName("LatestVersion")
    var LatestVersion: String = "",
    @SerializedName("VersionUpgradeDesc")
    var VersionUpgradeDesc: String = "",//版本升级描述
    @SerializedName("IronOfferWallID")
    var IronOfferWallID: String? = "13d0d0529",//Iron 广告墙 ID
    @SerializedName("OpenScreenID")
    var OpenScreenID: String? = null,// 开屏广告ID
    @SerializedName("UpdateSwitch")
    var UpdateSwitch: String = "",// 更新开关
    @SerializedName("EvaluationInletSwitch")
    var EvaluationInletSwitch: Int = 0,//评价入口开关
    @SerializedName("InformationFlowSwitch")
    var InformationFlowSwitch: String = "",//信息流开关
    @SerializedName("customerServiceUrl")
    var customerServiceUrl: String = ""//客服地址
) : Serializable
