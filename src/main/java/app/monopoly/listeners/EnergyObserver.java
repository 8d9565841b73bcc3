/*
 * Observer for energy-point results that shows a toast with the energy gained and posts
 * EnergyInitJsRunnable to the UI thread to refresh the page. It then stores the bean's game count
 * on the shared user session.
 */
package app.monopoly.listeners;

import com.qr.quizking.R;
import androidx.lifecycle.Observer;

import app.ads.UserSession;

import com.qr.quizking.bean.EnergyPointBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;

import toast.ToastUtil;

/**
 * 提示能量数并刷新网页游戏数据
 */
public final class EnergyObserver implements Observer<EnergyPointBean> {

    public final MonopolyActivity activity;

    public EnergyObserver(MonopolyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(EnergyPointBean bean) {
        MonopolyActivity activity = this.activity;
        // An energy value of 0 still formats the message with 1, and any other value is shown as
        // received.
        if (bean.getEnergyNum() == 0) {
            ToastUtil.show(activity.getResources().getString(R.string.energy_received, 1));
        } else {
            ToastUtil.show(activity.getResources().getString(R.string.energy_received, bean.getEnergyNum()));
        }
        activity.runOnUiThread(new EnergyInitJsRunnable(activity, bean));
        //更新全局变量游戏点数
        UserSession.getInstance().getUser().setMonopoly_num(bean.getMonopolyNum());
    }
}
