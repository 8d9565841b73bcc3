package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the reward dialog's layout (dialog_reward_dialog): the same views, found by the same
 * ids, and the same variable as NativeAdBinding.
 */
public class RewardDialogBinding extends NativeAdBinding {

    public RewardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
