/*
 * Observer for the board configuration that saves the bean's text and price on the activity. It
 * posts MonopolyInitJsRunnable to the UI thread to fill the page and copies the game count to the
 * shared user. The same count goes both into the page call and into the session, so the two match.
 */
package app.monopoly.listeners;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.MonopolyConfigBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import app.ads.UserSession;

/**
 * 获取 Monopoly Config
 */
public final class MonopolyConfigObserver implements Observer<MonopolyConfigBean> {

    public final MonopolyActivity activity;

    public MonopolyConfigObserver(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(MonopolyConfigBean bean) {
        MonopolyActivity activity = this.activity;
        activity.contentText = bean.getT1502();
        activity.goldAmount = bean.getMonopolyPrice();
        activity.runOnUiThread(new MonopolyInitJsRunnable(activity, bean));
        UserSession.getInstance().getUser().setMonopoly_num(bean.getMonopolyNum());
    }
}
