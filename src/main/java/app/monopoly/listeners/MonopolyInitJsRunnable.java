/*
 * Runnable that fills the board page from a configuration bean by loading a javascript: URL that
 * calls initData. It makes the same call EnergyInitJsRunnable makes, but with values taken from
 * MonopolyConfigBean, and it must run on the UI thread.
 */
package app.monopoly.listeners;

import com.qr.quizking.bean.MonopolyConfigBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.databinding.MonopolyBinding;

/**
 * 初始化数据 js
 */
public final class MonopolyInitJsRunnable implements Runnable {


    public final MonopolyActivity activity;
    public final MonopolyConfigBean config;

    public MonopolyInitJsRunnable(MonopolyActivity activity,MonopolyConfigBean config) {
        this.activity = activity;
        this.config = config;
    }


    @Override
    public final void run() {
        MonopolyActivity activity = this.activity;
        MonopolyConfigBean config = this.config;
        // Arguments are positional, so id 2, count 8, countdown 45, video 1 and gold 50 give
        // initData(2,8,45,1,50).
        activity.binding.webView.loadUrl(
            "javascript:initData(" + config.getMonopoly().getId() + ',' + config.getMonopolyNum() + ',' + config.getCountDown() + ',' + config.getCountVideo() + ',' + config.getCountGold() + ')');
    }
}
