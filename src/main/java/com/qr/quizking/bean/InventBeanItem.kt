package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName as c

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; amounts start
 * at zero and text at empty.
 */
data class InventBeanItem(
    /**
     * 子用户头像
     */
    @c("avatar")
    var avatar: String = "",
    /**
     * 邀请用户，给推荐人钻石奖励
     */
    @c("invite_diamond_parent")
    var inviteDiamondParent: Int = 0,
    /**
     * 邀请用户，给推荐人金币奖励
     */
    @c("invite_gold_parent")
    var inviteGoldParent: Int = 0,
    /**
     * 邀请时间
     */
    @c("invite_parent_at")
    var inviteParentAt: Int = 0,
    /**
     * 用户名
     */
    @c("nickname")
    var nickname: String = ""
)
