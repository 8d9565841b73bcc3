/*
 * Holds a user profile and server-driven settings that arrive as one JSON object, mapped field by
 * field through Gson's @SerializedName keys, so Kotlin names can differ from wire keys (for
 * example "home_id" becomes homeId and "GoldToDollars" becomes goldToDollars). Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses; a key
 * absent from the JSON therefore keeps the default written here. The class implements
 * java.io.Serializable with a pinned serialVersionUID, and the nested GuaranteedVideoID type
 * follows the same pattern for a two-field id/type object. All properties are var, so any holder
 * of an instance can change it after parsing.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfoBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("bottom_num")
    var bottomNum: Int = 0,
    @SerializedName("bottom_status")
    var bottomStatus: Int = 0,
    @SerializedName("country")
    var country: Int = 0,
    @SerializedName("customerServiceUrl")
    var customerServiceUrl: String = "",
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("InviteLargeGoldCoins")
    var InviteLargeGoldCoins: Int = 0,
    @SerializedName("InviteToActivateGoldCoins")
    var InviteToActivateGoldCoins: Int = 0,
    @SerializedName("DownloadAddress")
    var DownloadAddress: String? = null,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("GoldToDollars")
    var goldToDollars: Int = 0,
    @SerializedName("GuaranteedVideoID")
    var guaranteedVideoID: AdBean? = AdBean(),
    @SerializedName("home_id")
    var homeId: Long = 0,
    @SerializedName("IronOfferWallID")
    var ironOfferWallID: String = "",
    @SerializedName("isCheckVersion")
    var isCheckVersion: Int = 0,
    @SerializedName("is_sign")
    var isSign: Int = 0,
    @SerializedName("LatestVersion")
    var latestVersion: String = "",
    @SerializedName("LoginRewards")
    var loginRewards: Int = 0,
    @SerializedName("MonetaryUnit")
    var monetaryUnit: String = "",
    @SerializedName("monopolyUrl")
    var monopolyUrl: String = "",
    @SerializedName("MustUpdateVersionStatus")
    var mustUpdateVersionStatus: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("pop_num")
    var popNum: Int = 0,
    @SerializedName("role")
    var role: Int = 0,
    @SerializedName("ScoringPopUp")
    var scoringPopUp: Int = 0,
    @SerializedName("shareContent")
    var shareContent: List<String> = emptyList(),
    @SerializedName("share_url")
    var shareUrl: String = "",
    @SerializedName("UpdateSwitch")
    var updateSwitch: Int = 0,
    @SerializedName("VersionUpgradeDesc")
    var versionUpgradeDesc: String = "",
    @SerializedName("VersionUpgradeDesc2")
    var versionUpgradeDesc2: String = "",
    @SerializedName("EvaluationInletSwitch")
    var evaluationInletSwitch: Int = 0,
    @SerializedName("NoviceQuestionsNumber")
    var noviceQuestionsNumber: Int = 0,
    @SerializedName("ShowPrivacyAgreement")
    var showPrivacyAgreement: String = "",
    @SerializedName("scratchMaxPercent")
    var scratchMaxPercent: Int? = 80,
    @SerializedName("BinanceURL")
    var BinanceURL: String? = null,
    @SerializedName("SmileBindingAddress")
    var smileBindingAddress: String? = null,
    /* 开屏广告 */
    @SerializedName("OpenScreenAds")
    var openScreenAds: Int? = null,
    /* 开屏广告 id */
    @SerializedName("OpenScreenID")
    var OpenScreenID: String? = null,
    /* 首页开启小游戏入口 */
    @SerializedName("HomeShowSmallGameEntry")
    var homeShowSmallGameEntry: Int = 0,
    /* 任务开启小游戏入口 */
    @SerializedName("TaskShowSmallGameEntry")
    var TaskShowSmallGameEntry: Int = 0,
    @SerializedName("machine_num")
    var machine_num: Int = 0,
    @SerializedName("monopoly_num")
    var monopoly_num: Int = 0,
    @SerializedName("card_num")
    var card_num: Int = 0,
    @SerializedName("lottery_num")
    var lottery_num: Int = 0,
    @SerializedName("DoubleCloseInsert")
    var doubleCloseInsert: Int = 0,
    @SerializedName("OpenWithdrawalInsert")
    var openWithdrawalInsert: Int = 0,
    @SerializedName("OpenTaskInsert")
    var openTaskInsert: Int = 0,
    @SerializedName("TurntableFeeds")
    var turntableFeeds: String = "",
    @SerializedName("TurntableFeedsLoop")
    var turntableFeedsLoop: String = "",
    @SerializedName("SlotFeeds")
    var slotFeeds: String = "",
    @SerializedName("SlotFeedsLoop")
    var slotFeedsLoop: String = "",
    @SerializedName("MyFeeds")
    var myFeeds: String = "",
    @SerializedName("MyFeedsLoop")
    var myFeedsLoop: String = "",
    @SerializedName("QuizFeeds")
    var quizFeeds: String = "",
    @SerializedName("QuizFeedsLoop")
    var quizFeedsLoop: String = "",
    @SerializedName("SignInFeeds")
    var signInFeeds: String = "",
    @SerializedName("SignInFeedsLoop")
    var signInFeedsLoop: String = "",
    @SerializedName("AnswerFeeds")
    var answerFeeds: String = "",
    @SerializedName("AnswerFeedsLoop")
    var answerFeedsLoop: String = "",
    @SerializedName("DrawFeeds")
    var drawFeeds: String = "",
    @SerializedName("DrawFeedsLoop")
    var drawFeedsLoop: String = "",
    @SerializedName("SlotMachineFeeds")
    var slotMachineFeeds: String = "",
    @SerializedName("SlotMachineFeedsLoop")
    var slotMachineFeedsLoop: String = "",
    @SerializedName("MonopolyFeeds")
    var monopolyFeeds: String = "",
    @SerializedName("MonopolyFeedsLoop")
    var monopolyFeedsLoop: String = "",
    @SerializedName("InteractionFeeds")
    var interactionFeeds: String = "",
    @SerializedName("InteractionFeedsLoop")
    var interactionFeedsLoop: String = "",
    @SerializedName("ViewTasksAD")
    var viewTasksAD: String = "",
    @SerializedName("ViewTasksADLoop")
    var viewTasksADLoop: String = "",
    @SerializedName("google_block_at")
    var google_block_at: Long = 0,
    @SerializedName("FacebookLoginSwitch")
    var FacebookLoginSwitch: Int? = null,
    @SerializedName("HomeInteractiveSwitch")
    var homeInteractiveSwitch: Int = 0,
    @SerializedName("TaskInteractiveSwitch")
    var taskInteractiveSwitch: Int = 0,
    @SerializedName("login_type")
    var loginType: String = "",
    @SerializedName("InteractiveMonopolyIcon")
    var InteractiveMonopolyIcon: String = "",
    @SerializedName("InteractiveMonopolyLink")
    var InteractiveMonopolyLink: String = "",
    @SerializedName("InteractiveSlotMachineIcon")
    var InteractiveSlotMachineIcon: String = "",
    @SerializedName("InteractiveSlotMachineLink")
    var InteractiveSlotMachineLink: String = "",
    @SerializedName("InteractiveCardIcon")
    var InteractiveCardIcon: String = "",
    @SerializedName("InteractiveCardLink")
    var InteractiveCardLink: String = "",
    @SerializedName("InteractiveLotteryIcon")
    var InteractiveLotteryIcon: String = "",
    @SerializedName("InteractiveLotteryLink")
    var InteractiveLotteryLink: String = "",
    @SerializedName("HomeBanner")
    var homeBanner: String = "",
    @SerializedName("HomeBannerLoop")
    var homeBannerLoop: String = "",
    @SerializedName("TaskBanner")
    var taskBanner: String = "",
    @SerializedName("TaskBannerLoop")
    var taskBannerLoop: String = "",
    @SerializedName("CardBanner")
    var cardBanner: String = "",
    @SerializedName("CardBannerLoop")
    var cardBannerLoop: String = "",
    @SerializedName("MonopolyBanner")
    var monopolyBanner: String = "",
    @SerializedName("MonopolyBannerLoop")
    var monopolyBannerLoop: String = "",

    /* 能量币 */
    @SerializedName("EnergyCoin")
    var EnergyCoin: Int = 0,
    /* 能量钻 */
    @SerializedName("EnergyDiamond")
    var EnergyDiamond: Int = 0,
    /* 自动弹出宝箱时间 */
    @SerializedName("BoxEjectTime")
    var BoxEjectTime: Int = 0,
    @SerializedName("LotteryBlockTime")
    var LotteryBlockTime: Int = 0,
    @SerializedName("SlotMachineBlockTime")
    var SlotMachineBlockTime: Int = 0,
    @SerializedName("MonopolyBlockTime")
    var MonopolyBlockTime: Int = 0,
    @SerializedName("BottomInsert")
    var bottomInsert: AdBean? = AdBean(),
    @SerializedName("BoxEjectMax")
    var BoxEjectMax: Int = 0,
    @SerializedName("box_num")
    var boxNum: Int = 0
) : Serializable {

    // The companion exists to hold the serialVersionUID constant. A private const val in a
    // companion compiles to a static field on UserInfoBean itself, which is where Java
    // serialization looks for it.
    companion object {
        /**
         * Pinned at 1, so adding or removing properties does not change the stream version that
         * would otherwise be computed from the class shape. Changing this number makes instances
         * written under the old value fail to deserialize with InvalidClassException.
         */
        private const val serialVersionUID = 1L
    }

    // A serializable id/type pair read from the "id" and "type" keys; a missing key leaves an
    // empty id or a type of 0. It is a nested class, not an inner one, so it holds no reference to
    // an enclosing UserInfoBean and can be created or parsed on its own.
    data class GuaranteedVideoID(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("type")
        var type: Int = 0
    ) : Serializable
}
