/*
 * Observer for a move result that copies its type, gold number, double value and step onto the
 * activity. It then posts StepJsRunnable so the page receives the move, and finally saves the game
 * count to the shared user.
 */
package app.monopoly.listeners;

import androidx.lifecycle.Observer;

import app.ads.UserSession;

import com.qr.quizking.bean.MonopolyPrideBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

/**
 * 保存本次结果并把步数数据传给网页游戏
 */
public final class MonopolyPrideObserver implements Observer<MonopolyPrideBean> {

    public final MonopolyActivity activity;

    public MonopolyPrideObserver(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(MonopolyPrideBean bean) {
        MonopolyActivity activity = this.activity;
        // The type and the gold number come from the result's nested monopoly object, the same
        // object whose id StepJsRunnable sends to the page.
        activity.resultType = bean.getMonopoly().getType();
        activity.currentGold = bean.getMonopoly().getNumber();
        activity.feedsId = bean.getDouble();
        // The step count is kept in pendingType so GameStartRunnable can later ask for the same
        // move again.
        activity.pendingType = bean.getStep();
        activity.runOnUiThread(new StepJsRunnable(activity, bean));
        UserSession.getInstance().getUser().setMonopoly_num(bean.getMonopolyNum());
    }
}
