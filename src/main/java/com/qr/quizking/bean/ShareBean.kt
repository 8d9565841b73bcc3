package com.qr.quizking.bean

/**
 * A link to share: its title, url and text (the share link reply carries the url).
 */
class ShareBean {
    var title: String = ""
    var url: String = ""
    var text: String = ""
}
