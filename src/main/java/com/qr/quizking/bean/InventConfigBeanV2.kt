/*
 * Holds the invitation and answering reward settings and the display text sent by the server,
 * parsed by Gson through the key named on each property. The keys mix snake_case and capitalized
 * names, and several properties are named unlike their keys, so matching depends on each
 * SerializedName string and not on the Kotlin name.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * homeId is the only Long; every other number is an Int, so a value too large for Int fails the
 * parse instead of wrapping.
 */
data class InventConfigBeanV2(
    @SerializedName("home_id")
    var homeId: Long = 0,

    @SerializedName("InvitationRewardDiamond")
    var invitationRewardDiamond: Int = 0,
    /**
     * 邀请被邀请用户，给推荐人钻石奖励
     */
    @SerializedName("invite_diamond")
    var inviteDiamond: Int = 0,
    /**
     * 邀请被邀请用户，给推荐人金币奖励
     */
    @SerializedName("invite_gold")
    var inviteGold: Int = 0,
    /**
     * 一级推荐奖励-金币
     * */
    @SerializedName("InviteLargeGoldCoins")
    var inviteLargeGoldCoins: Int = 0,

    @SerializedName("InviteToActivateGoldCoins")
    var inviteToActivateGoldCoins: Int = 0,

    /**
     * 邀请人数
     */
    @SerializedName("invite_user")
    var inviteUser: Int = 0,

    /**
     * 分享地址
     */
    @SerializedName("share_url")
    var shareUrl: String = "",
    /**
     * 累计答题天数
     * */
    @SerializedName("AnswerCumulativeDays")
    var AnswerCumulativeDays: Int = 0,
    @SerializedName("DailyAnswers")
    var DailyAnswers: Int = 0,
    /**
     * 累计答题数量 钻石奖励
     * */
    @SerializedName("NumberOfDiamondAnswers")
    var NumberOfDiamondAnswers: Int = 0,

    /**
     * 服务端下发的展示文案（t2009 起）
     * */
    @SerializedName("t2009")
    var text101: String = "",
    @SerializedName("t2010")
    var text102: String = "",
    @SerializedName("t2011")
    var text103: String = "",

    @SerializedName("t2013")
    var text151: String = "",
    @SerializedName("t2014")
    var text152: String = "",
    @SerializedName("t2015")
    var text153: String = "",
)
