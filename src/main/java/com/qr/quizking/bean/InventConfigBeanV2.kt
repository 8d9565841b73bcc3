package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName as c

/**
 * Every property defaults to zero or empty text, so Kotlin generates a no-argument constructor.
 * Annotation keys differ from property names, as t2009 is stored in text101. Look up a field by
 * its annotated key, not by the property name.
 */
data class InventConfigBeanV2(
    @c("home_id")
    var homeId: Long = 0,

    @c("InvitationRewardDiamond")
    var invitationRewardDiamond: Int = 0,
    /**
     * 邀请被邀请用户，给推荐人钻石奖励
     */
    @c("invite_diamond")
    var inviteDiamond: Int = 0,
    /**
     * 邀请被邀请用户，给推荐人金币奖励
     */
    @c("invite_gold")
    var inviteGold: Int = 0,
    /**
     * 一级推荐奖励-金币
     * */
    @c("InviteLargeGoldCoins")
    var inviteLargeGoldCoins: Int = 0,

    @c("InviteToActivateGoldCoins")
    var inviteToActivateGoldCoins: Int = 0,

    /**
     * 邀请人数
     */
    @c("invite_user")
    var inviteUser: Int = 0,

    /**
     * 分享地址
     */
    @c("share_url")
    var shareUrl: String = "",
    /**
     * 累计答题天数
     * */
    @c("AnswerCumulativeDays")
    var AnswerCumulativeDays: Int = 0,
    @c("DailyAnswers")
    var DailyAnswers: Int = 0,
    /**
     * 累计答题数量 钻石奖励
     * */
    @c("NumberOfDiamondAnswers")
    var NumberOfDiamondAnswers: Int = 0,

    /**
     * 服务端下发的展示文案（t2009 起）
     * */
    @c("t2009")
    var text101: String = "",
    @c("t2010")
    var text102: String = "",
    @c("t2011")
    var text103: String = "",

    @c("t2013")
    var text151: String = "",
    @c("t2014")
    var text152: String = "",
    @c("t2015")
    var text153: String = "",
)
