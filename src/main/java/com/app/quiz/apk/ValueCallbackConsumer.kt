package com.app.quiz.apk

import io.reactivex.functions.Consumer

/**
 * Hands each emitted value to the wrapped function.
 */
class ValueCallbackConsumer(private val block: (String?) -> Unit) : Consumer<String?> {
    override fun accept(value: String?) {
        block(value)
    }
}
