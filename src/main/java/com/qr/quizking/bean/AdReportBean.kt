package com.qr.quizking.bean

/**
 * One ad event as the ad callbacks report it (adType 1 reward video, 2 native or banner, 3 full screen).
 */
class AdReportBean {
    var country: Int = 0
    var type: Int = 0
    var position: String = ""
    var source: String = ""
    var sourceId: String = ""
    var errorCode: String? = null
    var errorMsg: String? = null
    var cpmStr: String? = null
    var adCountry: String? = null
    var adType: Int = 0
}
