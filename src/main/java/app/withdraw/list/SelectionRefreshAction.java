/*
 * Makes one item the only selection in the withdraw list and flags it when the user cannot
 * withdraw it. The loop clears select and canWithdraw on every item, and for the clicked item sets
 * select to 1 and compares the user's gold and diamonds from UserSession with the item's. A
 * flagged item gets canWithdraw 1 and the matching shortage string resources are passed with its
 * status and account texts to StringBuilders.setStringRes. Each item's observable is notified,
 * then the clicked item's bean is posted to the withdraw result.
 */
package app.withdraw.list;

import com.qr.quizking.R;
import com.qr.quizking.bean.WithdrawListBean;

import app.ads.UserSession;
import kotlin.jvm.internal.Intrinsics;
import app.mvvm.core.binding.StringBuilders;

public final class SelectionRefreshAction implements app.mvvm.core.binding.command.Action {

    public final WithdrawViewModel viewModel;
    public final WithdrawItemViewModel itemViewModel;

    public SelectionRefreshAction(WithdrawViewModel withdrawViewModel, WithdrawItemViewModel withdrawItemViewModel) {
        this.viewModel = withdrawViewModel;
        this.itemViewModel = withdrawItemViewModel;
    }

    @Override
    public final void call() {
        WithdrawViewModel viewModel = this.viewModel;
        WithdrawItemViewModel item = this.itemViewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(item, "this$0");
        // indexOf uses equals; if the item is not in the list it returns -1, which matches no
        // index, so every item is cleared and none is selected.
        int itemIndex = viewModel.getItems().indexOf(item);
        int size = viewModel.getItems().size();
        for (int i = 0; i < size; i++) {
            WithdrawListBean.WithdrawListBeanItem withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
            if (withdrawListBeanItem != null) {
                withdrawListBeanItem.setSelect(0);
            }
            withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
            if (withdrawListBeanItem != null) {
                withdrawListBeanItem.setCanWithdraw(0);
            }
            if (itemIndex == i) {
                withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                if (withdrawListBeanItem != null) {
                    withdrawListBeanItem.setSelect(1);
                }
                // The selected item is flagged when gold or diamonds fall short,
                // or when no lucky draws are left on a type 3 item
                boolean flagged = true;
                // With user gold 500 and item gold 1000, 500 < 1000 leaves flagged true and the
                // diamond check is skipped.
                int gold = UserSession.getInstance().getUser().getGold();
                withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                Integer itemGold = withdrawListBeanItem == null ? null : withdrawListBeanItem.getGold();
                // Throws when the bean or its gold is null, so the selected item must carry gold
                // and diamond values.
                Intrinsics.checkNotNull(itemGold);
                if (gold >= itemGold.intValue()) {
                    int diamond = UserSession.getInstance().getUser().getDiamond();
                    withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                    Integer itemDiamond = withdrawListBeanItem == null ? null : withdrawListBeanItem.getDiamond();
                    Intrinsics.checkNotNull(itemDiamond);
                    if (diamond >= itemDiamond.intValue()) {
                        withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                        // Enough gold and diamonds: luckyNum other than 0 clears the flag, and
                        // luckyNum 0 keeps it only for type 3.
                        if (withdrawListBeanItem == null || withdrawListBeanItem.getLuckyNum() != 0) {
                            flagged = false;
                        } else {
                            withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                            flagged = withdrawListBeanItem != null && withdrawListBeanItem.getType() == 3;
                        }
                    }
                }
                if (flagged) {
                    withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                    if (withdrawListBeanItem != null) {
                        withdrawListBeanItem.setCanWithdraw(1);
                    }
                    int diamond = UserSession.getInstance().getUser().getDiamond();
                    withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                    Integer itemDiamond = withdrawListBeanItem == null ? null : withdrawListBeanItem.getDiamond();
                    Intrinsics.checkNotNull(itemDiamond);
                    // The two shortage checks run independently, so an item short on both gets
                    // both string pairs, gold second. An item flagged only by luckyNum gets
                    // canWithdraw 1 and no strings.
                    if (diamond < itemDiamond.intValue()) {
                        StringBuilders.setStringRes(R.string.withdraw_diamond_short_hint, item.getStatusText());
                        StringBuilders.setStringRes(R.string.withdraw_diamond_short_text, item.getAccountText());
                    }
                    int currentGold = UserSession.getInstance().getUser().getGold();
                    withdrawListBeanItem = viewModel.getItems().get(i).getObservableItem().get();
                    Integer requiredGold = withdrawListBeanItem == null ? null : withdrawListBeanItem.getGold();
                    Intrinsics.checkNotNull(requiredGold);
                    if (currentGold < requiredGold.intValue()) {
                        StringBuilders.setStringRes(R.string.withdraw_gold_short_hint, item.getStatusText());
                        StringBuilders.setStringRes(R.string.withdraw_gold_short_text, item.getAccountText());
                    }
                }
            }
            // Every item is notified, not only the clicked one, because the loop cleared the flags
            // on all of them.
            viewModel.getItems().get(i).getObservableItem().notifyChange();
        }
        // The clicked item's bean is posted even when it was not found in the list; setValue must
        // run on the main thread.
        viewModel.getResults().getWithdrawResult().setValue(item.getObservableItem().get());
    }
}
