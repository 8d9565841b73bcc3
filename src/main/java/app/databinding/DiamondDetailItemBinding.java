/*
 * Binds one diamond-history row. The constructor maps four tagged views and schedules a full bind,
 * and setVariable stores the DiamondDetailItemViewModel in the inherited viewModel field.
 * executeBindings registers the model's title, time, sign and bean as local ids 0 to 3 and writes
 * all three texts; the sign text is the sign followed by the bean's amount. When one of those
 * observables is set, onFieldChange raises its bit and returns true, which makes the library run
 * executeBindings again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.quizking.BR;
import com.qr.quizking.bean.CoinDetailBean;

import app.diamond.detail.DiamondDetailItemViewModel;

/**
 * Binding of one history row (layout_item_diamond_detail): the entry's title, its date, and its sign with the amount.
 */
public class DiamondDetailItemBinding extends ListItemBinding {

    /** 0x1 title, 0x2 createdTime, 0x4 sign, 0x8 itemBean changed, 0x10 view model replaced, 0x20 all. */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView signText;

    public DiamondDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots indexed by binding tag: 0 the root row, then title, time and sign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DiamondDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one slot for each observable registered below.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.signText = (TextView) bindings[3];
        this.signText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 requests a full rebind and overwrites whatever bits were pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The model is kept in viewModel, inherited from ListItemBinding; any id other than
        // BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            this.viewModel = (DiamondDetailItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all changes from ids 0 to 3 are taken, which is what a plain
        // ObservableField.set reports; a new bean arrives as id 3 and sets 1L << 3 = 0x8.
        if (fieldId != BR._all || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are not consulted: each pass rebinds all three texts, so clearing them is
        // enough.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DiamondDetailItemViewModel viewModel = this.viewModel;
        ObservableField<String> title = viewModel == null ? null : viewModel.getTitle();
        ObservableField<String> createdTime = viewModel == null ? null : viewModel.getCreatedTime();
        ObservableField<String> sign = viewModel == null ? null : viewModel.getSign();
        ObservableField<CoinDetailBean.CoinDetailBeanItem> itemBean = viewModel == null ? null : viewModel.getItemBean();
        // With a null model each observable is null, which unregisters that id, so a row rebound
        // to no model stops listening to its old model.
        updateRegistration(0, title);
        updateRegistration(1, createdTime);
        updateRegistration(2, sign);
        updateRegistration(3, itemBean);
        // The bean type is shared with the coin rows; only its amount is shown here.
        CoinDetailBean.CoinDetailBeanItem item = itemBean == null ? null : itemBean.get();
        TextViewBindingAdapter.setText(titleText, title == null ? null : title.get());
        TextViewBindingAdapter.setText(timeText, createdTime == null ? null : createdTime.get());
        // A sign of "-" and an amount of 5 give "-5"; a missing sign or bean contributes an empty
        // string.
        TextViewBindingAdapter.setText(signText, (sign == null || sign.get() == null ? "" : sign.get()) + (item == null ? "" : item.getNum()));
    }
}
