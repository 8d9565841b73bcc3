/*
 * Gson maps a prize-draw response onto this class, binding snake_case keys to the properties.
 * Every field has a default, so Kotlin generates a no-argument constructor and any key missing
 * from the JSON keeps its zero.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * The flag-style fields isDouble, isGiftBox, isVideo and drawVideoOrInsert are Int rather than
 * Boolean, so they bind directly to JSON numbers.
 */
data class GetLotteryPrizeBean(
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,//抽中钻石数
    @SerializedName("draw_gold")
    var drawGold: Int = 0,//抽中金币数
    @SerializedName("is_double")
    var isDouble: Int = 0,
    @SerializedName("is_gift_box")
    var isGiftBox: Int = 0,
    @SerializedName("is_video")
    var isVideo: Int = 0,
    @SerializedName("lottery_num")
    var lotteryNum: Int = 0,  //剩余抽奖次数
    @SerializedName("position")
    var position: Int = 0,  //转盘位置
    @SerializedName("count_down")
    var count_down: Long = 0, // 下次加转盘倒计时
    @SerializedName("gold")
    var gold: Int = 0, //增加的金币
    @SerializedName("diamond")
    var diamond: Int = 0,//增加的钻石
    @SerializedName("DrawVideoOrInsert")
    var drawVideoOrInsert: Int = 0,//是否视频或插屏
    @SerializedName("lottery_num_today")
    var lotteryNumToday: Int = 0,  //今日抽奖次数
)
