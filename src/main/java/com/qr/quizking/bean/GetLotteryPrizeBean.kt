package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName as c

/**
 * Flags such as isDouble, isGiftBox and isVideo are Ints, not Booleans. Every field defaults to
 * zero, and only count_down is a Long.
 */
data class GetLotteryPrizeBean(
    @c("draw_diamond")
    var drawDiamond: Int = 0,//抽中钻石数
    @c("draw_gold")
    var drawGold: Int = 0,//抽中金币数
    @c("is_double")
    var isDouble: Int = 0,
    @c("is_gift_box")
    var isGiftBox: Int = 0,
    @c("is_video")
    var isVideo: Int = 0,
    @c("lottery_num")
    var lotteryNum: Int = 0,  //剩余抽奖次数
    @c("position")
    var position: Int = 0,  //转盘位置
    @c("count_down")
    var count_down: Long = 0, // 下次加转盘倒计时
    @c("gold")
    var gold: Int = 0, //增加的金币
    @c("diamond")
    var diamond: Int = 0,//增加的钻石
    @c("DrawVideoOrInsert")
    var drawVideoOrInsert: Int = 0,//是否视频或插屏
    @c("lottery_num_today")
    var lotteryNumToday: Int = 0,  //今日抽奖次数
)
