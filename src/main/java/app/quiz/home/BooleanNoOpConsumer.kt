/*
 * A shared Boolean callback that discards each value it gets.
 */
package app.quiz.home

object BooleanNoOpConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
