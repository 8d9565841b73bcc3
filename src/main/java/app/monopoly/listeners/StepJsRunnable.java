/*
 * Runnable that sends one move to the board page by loading javascript:stepData with the cell id,
 * game count, countdown and step, in that order.
 */
package app.monopoly.listeners;

import com.qr.quizking.bean.MonopolyPrideBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.databinding.MonopolyBinding;

/**
 * 步数数据 js
 */
public final class StepJsRunnable implements Runnable {

    public final MonopolyActivity activity;
    public final MonopolyPrideBean prideBean;

    public StepJsRunnable(MonopolyActivity activity, MonopolyPrideBean prideBean) {
        this.activity = activity;
        this.prideBean = prideBean;
    }

    @Override
    public final void run() {
        MonopolyActivity activity = this.activity;
        MonopolyPrideBean prideBean = this.prideBean;
        // Example: id 7, count 4, countdown 30 and step 5 give stepData(7,4,30,5). Each ',' char
        // joins as a comma because the left side of the + is already a String.
        activity.binding.webView.loadUrl(
            "javascript:stepData(" + prideBean.getMonopoly().getId() + ',' + prideBean.getMonopolyNum() + ',' + prideBean.getCountDown() + ',' + prideBean.getStep() + ')');
    }
}
