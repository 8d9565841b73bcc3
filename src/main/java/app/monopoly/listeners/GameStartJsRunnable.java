/*
 * Runnable that tells the board page to begin by loading javascript:startGame() in the activity's
 * WebView. It carries no data and must run on the UI thread.
 */
package app.monopoly.listeners;

import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.databinding.MonopolyBinding;

/**
 * 游戏开始 js
 */
public final class GameStartJsRunnable implements Runnable {

    public final MonopolyActivity activity;

    public GameStartJsRunnable(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MonopolyActivity activity = this.activity;
        activity.binding.webView.loadUrl("javascript:startGame()");
    }
}
