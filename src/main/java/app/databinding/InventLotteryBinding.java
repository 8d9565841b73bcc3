/*
 * Keeps six texts on the lottery screen in step with a WheelViewModel. Each of the model's
 * ObservableField<String>s is registered in its own slot, and setVariable, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the lock and re-reads only the fields whose own bit, or the new-model or
 * full-refresh bit, is set. Views 1 to 17 go to WheelBaseBinding; the root and views 18 to 22 are
 * held here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invent.lottery.WheelViewModel;

/**
 * Binding for activity_invent_lottery: the spins-left line (mboundView18), the four chests' values
 * (mboundView19 to 22) and the luck total (titleText) show the view model's turntableTip, value0 to value3
 * and luck.
 */
public class InventLotteryBinding extends WheelBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    public long mDirtyFlags = -1L;

    public InventLotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of tagged views: index 0 is the root, 1 to 17 go to WheelBaseBinding,
        // and 18 to 22 are the text views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private InventLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields: 0 turntableTip, 1 to 4 value0 to value3, 5 luck
        super(bindingComponent, root, 6
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.cretin.www.wheelsruflibrary.view.WheelSurfView) bindings[17]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // Queues the first bind; if no view model has been set yet, all six texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 turntableTip, 0x2 to 0x10 value0 to value3, 0x20 luck, 0x40 view model, 0x80 full refresh
            mDirtyFlags = 0x80L;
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
        // Id 1 is the view model; other ids return false so the caller knows the variable was not
        // taken.
        if (1 == variableId) {
            this.viewModel = (WheelViewModel) variable;
            synchronized (this) {
                // 0x40 is in every group's mask in executeBindings, so all six fields are fetched
                // again from the new model and re-registered.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; only a whole-object change counts
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 5) {
            synchronized (this) {
                // Shifting by the slot index maps each field to its bit: a change on slot 3
                // (value2) sets 1 << 3 = 0x8, so only the i = 3 group reruns.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the setters' lock means a change arriving mid-pass
        // sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelViewModel viewModel = this.viewModel;
        // Array order matches the slot numbers and the switch cases: index i is both the dirty bit
        // and the registration slot, and the inherited titleText takes index 5 (luck).
        android.widget.TextView[] views = {mboundView18, mboundView19, mboundView20, mboundView21, mboundView22, titleText};
        for (int i = 0; i < views.length; i++) {
            // each field's group runs for its own bit, a new view model (0x40) or a full refresh (0x80)
            if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
                ObservableField<String> field = null;
                // With no view model the field stays null, which drops slot i's registration and
                // sets the text to null.
                if (viewModel != null) {
                    switch (i) {
                        case 0: field = viewModel.getTurntableTip(); break;
                        case 1: field = viewModel.getValue0(); break;
                        case 2: field = viewModel.getValue1(); break;
                        case 3: field = viewModel.getValue2(); break;
                        case 4: field = viewModel.getValue3(); break;
                        default: field = viewModel.getLuck(); break;
                    }
                }
                // Moves slot i's listener to the current field, removing it from any field the
                // slot watched before.
                updateRegistration(i, field);
                TextViewBindingAdapter.setText(views[i], field != null ? field.get() : null);
            }
        }
    }
}
