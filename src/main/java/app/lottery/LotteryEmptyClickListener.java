/*
 * Shared no-op click handler; attaching it makes a view clickable, so taps on it are consumed
 * without any effect.
 */
package app.lottery;

import android.view.View;


/*
* 空点击监听器，点击时不做任何处理
*/
public final class LotteryEmptyClickListener implements View.OnClickListener {
    public static final LotteryEmptyClickListener instance = new LotteryEmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
