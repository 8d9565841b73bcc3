/*
 * Runnable that pushes energy-point data into the board page by loading a javascript: URL that
 * calls initData. It touches the WebView, so it must run on the UI thread, which is why
 * EnergyObserver posts it through runOnUiThread.
 */
package app.monopoly.listeners;

import com.qr.quizking.bean.EnergyPointBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.databinding.MonopolyBinding;

/**
 * 初始化数据 js
 */
public final class EnergyInitJsRunnable implements Runnable {


    public final MonopolyActivity activity;
    public final EnergyPointBean energyBean;

    public EnergyInitJsRunnable(MonopolyActivity activity,EnergyPointBean energyBean) {
        this.activity = activity;
        this.energyBean = energyBean;
    }


    @Override
    public final void run() {
        MonopolyActivity activity = this.activity;
        EnergyPointBean energyBean = this.energyBean;
        // Arguments are positional, so id 3, count 5, countdown 60, video 2 and gold 100 give
        // initData(3,5,60,2,100).
        activity.binding.webView.loadUrl(
            "javascript:initData(" + energyBean.getMonopoly().getId() + ',' + energyBean.getMonopolyNum() + ',' + energyBean.getCountDown() + ',' + energyBean.getCountVideo() + ',' + energyBean.getCountGold() + ')');
    }
}
