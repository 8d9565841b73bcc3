/*
 * Formats counts and coin amounts, switching to a "k" suffix at 100000.
 */
package app.apk

import app.ads.UserSession
import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatter {
    fun formatCompact(num: Int): String {
        if (num < 100000) {
            return num.toString()
        }
        // Truncates to two decimals: 123456 gives 123.45, so "123.45k"; 100000 strips to "100k".
        val bigDecimal = BigDecimal(num).divide(BigDecimal(1000), 2, RoundingMode.DOWN)
        return bigDecimal.stripTrailingZeros().toPlainString() + "k"
    }

    fun formatCurrency(num: Int): String {
        val goldToDollars: Int = UserSession.getInstance().user.goldToDollars
        var bigDecimal: BigDecimal =
            BigDecimal(num).divide(BigDecimal(goldToDollars), if ("Rp" == UserSession.getInstance().user.monetaryUnit) 0 else 2, RoundingMode.HALF_UP)
        bigDecimal = bigDecimal.stripTrailingZeros()
        if (bigDecimal < BigDecimal(100000)) {
            return UserSession.getInstance().user.monetaryUnit + bigDecimal.toPlainString()
        }
        // For example, Rp 250000000 at rate 1000 gives 250000, then "Rp250k".
        val bigDecimal1 = bigDecimal.divide(BigDecimal(1000), if ("Rp" == UserSession.getInstance().user.monetaryUnit) 0 else 2, RoundingMode.HALF_UP)
        return UserSession.getInstance().user.monetaryUnit + bigDecimal1.toPlainString() + "k"
    }
}
