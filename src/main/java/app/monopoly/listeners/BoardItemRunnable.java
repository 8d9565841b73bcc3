package app.monopoly.listeners;

import com.qr.quizking.R;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

public final class BoardItemRunnable implements Runnable {

    public final MonopolyActivity activity;
    public final int position;

    public BoardItemRunnable(MonopolyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        MonopolyActivity activity = this.activity;
        int position = this.position;
        // The board's view model asks the server to move by the chosen step (1 to 6). The cast
        // assumes boardAdapter is a MonopolyBoardAdapter and throws ClassCastException otherwise.
        MonopolyBoardAdapter boardAdapter = (MonopolyBoardAdapter) activity.viewModel;
        boardAdapter.requestPride(position);
    }
}
