/*
 * Observer that turns a tapped task's content into the matching action, choosing first by task
 * type and then by status. For most types, status 1 carries out the task and status 2 passes that
 * task's API entry to TaskViewModel.showTaskStatus; any other status is ignored. Carrying out a
 * task means opening a screen, showing a dialog with reward amounts, switching the bottom tab, or
 * starting an ad scene. The offerwall type also leaves a loading dialog in the fragment's
 * presenter, which DialogDismissObserver later closes. Types 5 and 13 don't follow the usual
 * status rule.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.qr.quizking.R;
import com.qr.quizking.bean.TaskBean;
import com.qr.quizking.ui.home.monopoly.MonopolyActivity;
import com.qr.quizking.ui.invent.InventActivity;
import com.qr.quizking.ui.invent_lottery.InventLotteryActivity;
import com.qr.quizking.ui.lottery.LotteryActivity;
import com.qr.quizking.ui.main.MainActivity;
import com.qr.quizking.ui.personal.invent_detail.InventDetailActivity;
import com.qr.quizking.ui.task.scratch.ScratchActivity;
import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import java.util.HashMap;

import app.ads.Config;
import app.ads.UserSession;
import app.ad.scene.AdSceneController;
import app.apk.CachedStringHolder;
import app.databinding.BaseBottomNavBinding;
import app.ui.dialog.DownloadAdDialog;
import app.ui.dialog.EditInventDialog;
import app.ui.dialog.NativeAdDialog;
import app.mvvm.core.base.BaseActivity;
import app.ui.base.widget.dialog.LoadingDialog;
import app.mvvm.core.binding.StringBuilders;

public final class TaskStatusObserver implements Observer {
    public final TaskFragment fragment;

    public TaskStatusObserver(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TaskFragment taskFragment = this.fragment;
        TaskBean.Content content = (TaskBean.Content) obj;
        Log.d("initViewObservable", "按钮状态" + content.getType());
        // Types outside 1 to 13 reach default and do nothing.
        switch (content.getType()) {
            case 1:
                // This is the common pattern: status 1 acts, status 2 reports, and any other
                // status returns. For example, type 3 with status 2 calls
                // showTaskStatus(getScratchTask(), lUpdate_home).
                int status = content.getStatus();
                if (status != 1) {
                    if (status == 2) {
                        TaskViewModel viewModel = taskFragment.viewModel;
                        viewModel.showTaskStatus(viewModel.getNewTaskApi().getHomeTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                BottomNavigationViewEx bottomNavigationViewEx = null;
                // The host must be a MainActivity or the cast throws. A null host leaves the
                // navigation view null, and the method returns below.
                BaseActivity activity = (MainActivity) taskFragment.getActivity();
                if (activity != null) {
                    BaseBottomNavBinding binding = (BaseBottomNavBinding) activity.binding;

                    if (binding != null) {
                        BottomNavigationViewEx bottomNavigationViewEx2 = binding.bottomNav;

                        bottomNavigationViewEx = bottomNavigationViewEx2;
                    }
                }
                if (bottomNavigationViewEx == null) {
                    return;
                }
                // Status 1 for type 1 only switches the main bottom navigation to its first item.
                bottomNavigationViewEx.setCurrentItem(0);
                return;
            case 2:
                int status2 = content.getStatus();
                if (status2 != 1) {
                    if (status2 == 2) {
                        TaskViewModel viewModel2 = taskFragment.viewModel;
                        viewModel2.showTaskStatus(viewModel2.getNewTaskApi().getDrawGoldTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                // The gold amount reaches the invite editing dialog under PARAM_GOLD.
                int drawGold = content.getDrawGold();
                EditInventDialog editInventDialog = new EditInventDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_GOLD", drawGold);
                editInventDialog.setArguments(bundle);
                editInventDialog.show(taskFragment.getChildFragmentManager());
                return;
            case 3: {
                int status3 = content.getStatus();
                if (status3 != 1) {
                    if (status3 == 2) {
                        TaskViewModel viewModel3 = taskFragment.viewModel;
                        viewModel3.showTaskStatus(viewModel3.getNewTaskApi().getScratchTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                // Each screen-opening case checks for a host activity before starting, so a
                // detached fragment does nothing.
                Intent intent = new Intent(taskFragment.getActivity(), ScratchActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            case 4: {
                int status4 = content.getStatus();
                if (status4 != 1) {
                    if (status4 == 2) {
                        TaskViewModel viewModel4 = taskFragment.viewModel;
                        viewModel4.showTaskStatus(viewModel4.getNewTaskApi().getLotteryTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                // The ads flag is cleared before the lottery screen opens, as in types 5 and 10
                // and in SignNavigationObserver.
                Config.adsEnabled = false;
                Intent intent = new Intent(taskFragment.getActivity(), LotteryActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            case 5:
                // Type 5 ignores the usual status rule: every status except 3 clears the ads flag
                // and starts the watch-video ad scene. A SceneResultHandler bound to this fragment
                // is passed as the result handler.
                if (content.getStatus() != 3) {
                    Config.adsEnabled = false;
                    AdSceneController.show(AdSceneController.AdScene.WatchVideo, taskFragment.getActivity(), new SceneResultHandler(taskFragment));
                    return;
                }
                return;
            case 6: {
                int status5 = content.getStatus();
                if (status5 != 1) {
                    if (status5 == 2) {
                        TaskViewModel viewModel5 = taskFragment.viewModel;
                        viewModel5.showTaskStatus(viewModel5.getNewTaskApi().getInventTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent(taskFragment.getActivity(), InventActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            case 7: {
                int status6 = content.getStatus();
                if (status6 != 1) {
                    if (status6 == 2) {
                        TaskViewModel viewModel6 = taskFragment.viewModel;
                        viewModel6.showTaskStatus(viewModel6.getNewTaskApi().getInventDetailTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent(taskFragment.getActivity(), InventDetailActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            case 8:
                int status7 = content.getStatus();
                if (status7 != 1) {
                    if (status7 == 2) {
                        TaskViewModel viewModel7 = taskFragment.viewModel;
                        viewModel7.showTaskStatus(viewModel7.getNewTaskApi().getDiamondDrawTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                // Both amounts go to the download ad dialog. For example, drawDiamond 2 and
                // drawGold 100 become PARAM_DIAMOND 2 and PARAM_GOLD 100.
                int drawDiamond = content.getDrawDiamond();
                int drawGold2 = content.getDrawGold();
                DownloadAdDialog downloadAdDialog = new DownloadAdDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("PARAM_DIAMOND", drawDiamond);
                bundle2.putInt("PARAM_GOLD", drawGold2);
                downloadAdDialog.setArguments(bundle2);
                downloadAdDialog.show(taskFragment.getChildFragmentManager());
                return;
            case 9:
                int status8 = content.getStatus();
                if (status8 != 1) {
                    if (status8 == 2) {
                        TaskViewModel viewModel8 = taskFragment.viewModel;
                        viewModel8.showTaskStatus(viewModel8.getNewTaskApi().getNativeAdTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                // Only the gold amount goes to the native ad dialog.
                int drawGold3 = content.getDrawGold();
                NativeAdDialog nativeAdDialog = new NativeAdDialog();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("PARAM_GOLD", drawGold3);
                nativeAdDialog.setArguments(bundle3);
                nativeAdDialog.show(taskFragment.getChildFragmentManager());
                return;
            case 10:
                // The title is stored before the status check, so it is updated even when the
                // status leads to an early return.
                taskFragment.dialogTitle = content.getContent();
                int status9 = content.getStatus();
                // Status 2 reports into lUpdate_task rather than lUpdate_home. Statuses 1 and 3
                // both fall through to the offerwall code, and any other status returns.
                if (status9 != 1) {
                    if (status9 != 2) {
                        if (status9 != 3) {
                            return;
                        }
                    } else {
                        TaskViewModel viewModel9 = taskFragment.viewModel;
                        viewModel9.showTaskStatus(viewModel9.getNewTaskApi().getOfferwallTask(), R.id.lUpdate_task);
                        return;
                    }
                }

                Config.adsEnabled = false;
                // The loading dialog is kept in presenter so that DialogDismissObserver can close
                // it later. It is made non-cancelable, so the user cannot dismiss it.
                taskFragment.presenter = LoadingDialog.create(taskFragment.getActivity(), "loading");
                taskFragment.presenter.cancelable = false;
                // The dialog is shown only while the fragment has a live, non-finishing activity;
                // showing a dialog over a finishing activity can fail for lack of a window.
                if (taskFragment.getActivity() != null && !taskFragment.requireActivity().isFinishing() && taskFragment.presenter != null) {
                    AppCompatDialog appCompatDialog = taskFragment.presenter;
                    appCompatDialog.show();
                }

                // The helper supplies the activity and the offerwall id used further down.
                OfferwallHelper offerwallHelper = (OfferwallHelper) taskFragment.offerwallHelper.getValue();
                // When the offerwall is already loaded, the custom params are set and the
                // offerwall is shown at once. The params are the ad position, the user's home id,
                // and the cached string under "gadid".
                if (IronSource.isOfferwallAvailable()) {
                    HashMap hashMap = StringBuilders.hashMapOf("adPosition", "ironsource_offerwall");
                    hashMap.put("homeId", String.valueOf(UserSession.getInstance().getUser().getHomeId()));
                    hashMap.put("gadid", CachedStringHolder.INSTANCE.getCachedString());
                    SupersonicConfig.getConfigObj().setOfferwallCustomParams(hashMap);
                    IronSource.showOfferwall();
                    return;
                } else if (offerwallHelper.isActivityUnavailable(offerwallHelper.activity)) {
                    return;
                } else {
                    // Otherwise the same params are set, along with consent, the static and
                    // dynamic user ids (both the home id) and a listener, before any show or init.
                    HashMap hashMap2 = StringBuilders.hashMapOf("adPosition", "ironsource_offerwall");
                    hashMap2.put("homeId", String.valueOf(UserSession.getInstance().getUser().getHomeId()));
                    hashMap2.put("gadid", CachedStringHolder.INSTANCE.getCachedString());
                    SupersonicConfig.getConfigObj().setOfferwallCustomParams(hashMap2);
                    IronSource.setConsent(true);
                    IronSource.setUserId(String.valueOf(UserSession.getInstance().getUser().getHomeId()));
                    IronSource.setDynamicUserId(String.valueOf(UserSession.getInstance().getUser().getHomeId()));
                    // The callback is an inner class of this helper instance, created with true.
                    IronSource.setOfferwallListener(offerwallHelper.new OfferwallCallback(true));
                    // Availability is checked again after setup, so a wall that has loaded in the
                    // meantime is shown at once.
                    if (IronSource.isOfferwallAvailable()) {
                        IronSource.showOfferwall();
                        return;
                    } else {
                        Activity activity2 = offerwallHelper.activity;
                        String str = offerwallHelper.offerwallId;
                        // When the wall is still unavailable, the SDK is initialised for the
                        // offerwall unit and this call shows nothing. A null helper id falls back
                        // to a fixed app key.
                        IronSource.init(activity2, str == null ? "156aa7581" : str, IronSource.AD_UNIT.OFFERWALL);
                        return;
                    }
                }
            case 11: {
                int status10 = content.getStatus();
                if (status10 != 1) {
                    if (status10 == 2) {
                        TaskViewModel viewModel10 = taskFragment.viewModel;
                        viewModel10.showTaskStatus(viewModel10.getNewTaskApi().getSuperSlotsTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent(taskFragment.getActivity(), SuperSlotsActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            case 12: {
                int status11 = content.getStatus();
                if (status11 != 1) {
                    if (status11 == 2) {
                        TaskViewModel viewModel11 = taskFragment.viewModel;
                        viewModel11.showTaskStatus(viewModel11.getNewTaskApi().getMonopolyTask(), R.id.lUpdate_home);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent(taskFragment.getActivity(), MonopolyActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            case 13: {
                // Type 13 has no status check: it opens the invite lottery screen whenever the
                // fragment has an activity.
                Intent intent = new Intent(taskFragment.getActivity(), InventLotteryActivity.class);
                Activity hostActivity = taskFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.startActivity(intent);
                }
                return;
            }
            default:
                return;
        }
    }
}
