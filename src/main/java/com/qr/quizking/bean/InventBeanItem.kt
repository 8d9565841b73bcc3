/*
 * Holds one invited user's profile and the diamond and gold the referrer earned for inviting them,
 * read by Gson.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so any key absent from the JSON keeps its default value.
 */
data class InventBeanItem(
    /**
     * 子用户头像
     */
    @SerializedName("avatar")
    var avatar: String = "",
    /**
     * 邀请用户，给推荐人钻石奖励
     */
    @SerializedName("invite_diamond_parent")
    var inviteDiamondParent: Int = 0,
    /**
     * 邀请用户，给推荐人金币奖励
     */
    @SerializedName("invite_gold_parent")
    var inviteGoldParent: Int = 0,
    /**
     * 邀请时间
     */
    @SerializedName("invite_parent_at")
    var inviteParentAt: Int = 0,
    /**
     * 用户名
     */
    @SerializedName("nickname")
    var nickname: String = ""
)
