package app.monopoly.listeners;

import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.databinding.MonopolyBinding;

public final class GameStartRunnable implements Runnable {

    public final MonopolyActivity activity;

    public GameStartRunnable(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MonopolyActivity activity = this.activity;
        activity.binding.webView.loadUrl("javascript:startGame()");
        // A move-again cell: asks for the same move by the step count last stored in pendingType,
        // right after telling the page to start, as a picked step does.
        activity.viewModel.requestPride(activity.pendingType);
    }
}
