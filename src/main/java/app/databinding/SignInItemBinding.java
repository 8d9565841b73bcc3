/*
 * Binds a sign-in day cell to a SignItemViewModel: six observable values, five visibility ints and
 * an Item field, drive seven views, and a click command is attached to the root. Each observable
 * owns one listener slot and one dirty bit: 0x1 unsigned, 0x2 item, 0x4 third icon, 0x8 first
 * icon, 0x10 signed and 0x20 second icon. Bit 0x40 marks a new model and 0x80 a full invalidate.
 * Field changes and setVariable set bits and request a rebind, and executeBindings snapshots and
 * clears the bits, re-reads only the matching values and writes only the matching views.
 */
package app.databinding;

import com.qr.quizking.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sign.SignItemViewModel;

import com.qr.quizking.bean.Item;

import app.mvvm.core.binding.command.BindingCommand;
import app.mvvm.core.binding.BindingAdapters;

public class SignInItemBinding extends ViewModelBinding {

    /**
     * Every bit starts set; the constructor immediately narrows the value to 0x80.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView6;

    public SignInItemBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // No id-only views exist: all seven slots are tagged bound views with the root at 0, so no
        // id table is passed.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        null,
                        null));
    }

    private SignInItemBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root, @Nullable
            final Object[] bindings) {
        // Six local fields match the six observables that executeBindings registers as slots 0 to
        // 5.
        super(
                bindingComponent,
                root,
                6);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((RelativeLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((ImageView) bindings[6]);
        this.mboundView6.setTag(null);
        this.setRootTag(root);
        // invalidate flags to handle the case where setValue() was called
        // before layout was created.
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so the first pass binds every view
            // and the click command.
            this.mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so bits that listeners set while views
            // are being written survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int firstIconVisibilityGet = 0;
        int secondIconVisibilityGet = 0;
        int unsignedVisibilityGet = 0;
        int signedVisibilityGet = 0;
        int thirdIconVisibilityGet = 0;
        String mboundView1AndroidStringGoldRewardItemFieldGetRewardAmount = null;
        String mboundView2AndroidStringGoldRewardItemFieldGetRewardAmount = null;
        String mboundView3AndroidStringGoldRewardItemFieldGetRewardAmount = null;
        String mboundView5AndroidStringSign2Day = null;
        BindingCommand clickCommand1 = null;
        int mboundView2AndroidDrawableCircleTvWrong = 0;
        int mboundView3AndroidDrawableCircleTvLeftCorner = 0;
        int mboundView4AndroidDrawableCircleTvRightCorner = 0;
        int mboundView2AndroidTextColorWhite = 0;
        int mboundView3AndroidTextColorWhite = 0;
        // With a null model every observable read is skipped: visibilities stay 0, which equals
        // View.VISIBLE, and the item values fall back to 0 and the unsigned state.
        SignItemViewModel viewModel = this.mViewModel;

        // 0xff is the union of all eight cause bits, so any pending change enters the read block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80|0x40|0x1, so unsigned visibility is re-read on a full invalidate, a
            // model change or its own change; each mask below follows the same pattern with its
            // own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.unsignedVisibility
                ObservableInt unsignedVisibility = (viewModel != null) ? viewModel.getUnsignedVisibility() : null;
                // Listener slot 0 watches unsignedVisibility and is replaced when the model
                // changes; a null field leaves the slot unregistered.
                this.updateRegistration(0, unsignedVisibility);


                if (unsignedVisibility != null) {
                    // read viewModel.unsignedVisibility.get()
                    unsignedVisibilityGet = unsignedVisibility.get();
                }
            }
            // The item field feeds four texts, three backgrounds and two text colours, so all of
            // them are recomputed together whenever bit 0x2, 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.itemField
                ObservableField<Item> itemField1 = (viewModel != null) ? viewModel.getItemField() : null;
                this.updateRegistration(1, itemField1);

                Item itemFieldGet1 = null;
                if (itemField1 != null) {
                    // read viewModel.itemField.get()
                    itemFieldGet1 = itemField1.get();
                }

                int itemFieldRewardAmount = 0;
                boolean itemFieldIsSign = false;
                int itemFieldDay = 0;
                // A null Item keeps the reward at 0, the day at 0 and the state not signed, so the
                // cell shows the unsigned look with zero amounts; any non-zero isSign value counts
                // as signed.
                if (itemFieldGet1 != null) {
                    // read viewModel.itemField.get().rewardAmount
                    itemFieldRewardAmount = itemFieldGet1.getRewardAmount();
                    // read viewModel.itemField.get().isSign()
                    itemFieldIsSign = itemFieldGet1.isSign() != 0;
                    // read viewModel.itemField.get().day
                    itemFieldDay = itemFieldGet1.getDay();
                }


                // Three views format the same reward amount, mboundView2 and mboundView3 through
                // count_value and mboundView1 through sign_day_reward, while mboundView5 gets the
                // day number through sign_day_label.
                mboundView3AndroidStringGoldRewardItemFieldGetRewardAmount = this.mboundView3.getResources().getString(R.string.count_value, itemFieldRewardAmount);
                mboundView2AndroidStringGoldRewardItemFieldGetRewardAmount = this.mboundView2.getResources().getString(R.string.count_value, itemFieldRewardAmount);
                mboundView1AndroidStringGoldRewardItemFieldGetRewardAmount = this.mboundView1.getResources().getString(R.string.sign_day_reward, itemFieldRewardAmount);
                // Example: an Item with isSign 1 gives itemFieldNotSigned false, so every choice
                // below takes the signed colour and the signed mipmap backgrounds; isSign 0 picks
                // the unsigned set.
                boolean itemFieldNotSigned = !itemFieldIsSign;
                mboundView5AndroidStringSign2Day = this.mboundView5.getResources().getString(R.string.sign_day_label, itemFieldDay);
                if(itemFieldNotSigned) {{
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                else {{
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Both reward text views share the same unsigned/signed colour pair, resolved
                // through getColorFromResource with each view's context.
                if(itemFieldNotSigned) {
                    mboundView2AndroidTextColorWhite = getColorFromResource(this.mboundView2, R.color.sign_day_text_unsigned);
                }
                else {
                    mboundView2AndroidTextColorWhite = getColorFromResource(this.mboundView2, R.color.sign_day_text_signed);
                }
                if(itemFieldNotSigned) {
                    mboundView3AndroidTextColorWhite = getColorFromResource(this.mboundView3, R.color.sign_day_text_unsigned);
                }
                else {
                    mboundView3AndroidTextColorWhite = getColorFromResource(this.mboundView3, R.color.sign_day_text_signed);
                }
                // For the backgrounds, mboundView3 gets the left-corner image, mboundView2 the day
                // background and the RelativeLayout mboundView4 the right-corner image, each in an
                // unsigned or a signed variant.
                if(itemFieldNotSigned) {
                    mboundView3AndroidDrawableCircleTvLeftCorner = R.mipmap.sign_day_left_corner;
                }
                else {
                    mboundView3AndroidDrawableCircleTvLeftCorner = R.mipmap.sign_day_left_corner_signed;
                }
                if(itemFieldNotSigned) {
                    mboundView2AndroidDrawableCircleTvWrong = R.mipmap.sign_day_bg;
                }
                else {
                    mboundView2AndroidDrawableCircleTvWrong = R.mipmap.sign_day_bg_signed;
                }
                if(itemFieldNotSigned) {
                    mboundView4AndroidDrawableCircleTvRightCorner = R.mipmap.sign_day_right_corner;
                }
                else {
                    mboundView4AndroidDrawableCircleTvRightCorner = R.mipmap.sign_day_right_corner_signed;
                }
            }
            // 0xc4 covers the third icon visibility, which controls both mboundView1 and the
            // mboundView4 container.
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.thirdIconVisibility
                ObservableInt thirdIconVisibility = (viewModel != null) ? viewModel.getThirdIconVisibility() : null;
                this.updateRegistration(2, thirdIconVisibility);


                if (thirdIconVisibility != null) {
                    // read viewModel.thirdIconVisibility.get()
                    thirdIconVisibilityGet = thirdIconVisibility.get();
                }
            }
            // clickCommand comes from a plain getter, not an observable, so it is re-read only
            // when the model is replaced or all bindings are invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                // read viewModel.clickCommand
                clickCommand1 = (viewModel != null) ? viewModel.getClickCommand() : null;
            }
            // 0xc8 covers the first icon visibility, which is applied to mboundView2.
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.firstIconVisibility
                ObservableInt firstIconVisibility1 = (viewModel != null) ? viewModel.getFirstIconVisibility() : null;
                this.updateRegistration(3, firstIconVisibility1);


                if (firstIconVisibility1 != null) {
                    // read viewModel.firstIconVisibility.get()
                    firstIconVisibilityGet = firstIconVisibility1.get();
                }
            }
            // 0xd0 covers the signed visibility, which is applied to image mboundView6.
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.signedVisibility
                ObservableInt signedVisibility = (viewModel != null) ? viewModel.getSignedVisibility() : null;
                this.updateRegistration(4, signedVisibility);


                if (signedVisibility != null) {
                    // read viewModel.signedVisibility.get()
                    signedVisibilityGet = signedVisibility.get();
                }
            }
            // 0xe0 covers the second icon visibility, which is applied to mboundView3.
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.secondIconVisibility
                ObservableInt secondIconVisibility = (viewModel != null) ? viewModel.getSecondIconVisibility() : null;
                this.updateRegistration(5, secondIconVisibility);


                if (secondIconVisibility != null) {
                    // read viewModel.secondIconVisibility.get()
                    secondIconVisibilityGet = secondIconVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.bindClickCommand(this.mboundView0, clickCommand1, false);
        }
        // Worked case: after itemField.set(newItem) only 0x2 is pending, so only this block runs
        // and the visibilities and the click command stay as they were.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringGoldRewardItemFieldGetRewardAmount);
            this.mboundView2.setBackgroundResource(mboundView2AndroidDrawableCircleTvWrong);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringGoldRewardItemFieldGetRewardAmount);
            this.mboundView2.setTextColor(mboundView2AndroidTextColorWhite);
            this.mboundView3.setBackgroundResource(mboundView3AndroidDrawableCircleTvLeftCorner);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringGoldRewardItemFieldGetRewardAmount);
            this.mboundView3.setTextColor(mboundView3AndroidTextColorWhite);
            this.mboundView4.setBackgroundResource(mboundView4AndroidDrawableCircleTvRightCorner);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringSign2Day);
        }
        // mboundView1 and mboundView4 share the third icon's visibility value and always change
        // together.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView1.setVisibility(thirdIconVisibilityGet);
            this.mboundView4.setVisibility(thirdIconVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView2.setVisibility(firstIconVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView3.setVisibility(secondIconVisibilityGet);
        }
        // mboundView5 follows unsignedVisibility while mboundView6 follows signedVisibility, so
        // the model's two values decide which of them shows.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView5.setVisibility(unsignedVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView6.setVisibility(signedVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // As at construction, bit 0x80 alone matches every mask and forces a complete re-read
            // and re-registration.
            this.mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (SignItemViewModel) variable;
            synchronized (this) {
                // Bit 0x40 marks a new model; every mask includes it, so all six observables are
                // re-registered against the new model and the click command is re-read.
                this.mDirtyFlags |= 0x40L;
            }
            // Variable 1 is announced to property observers before the rebind is scheduled.
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 unsigned, 1 item, 2 third icon, 3
        // first icon, 4 signed and 5 second icon; any other slot reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelUnsignedVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItemField((ObservableField<Item>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdIconVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFirstIconVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSignedVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSecondIconVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnsignedVisibility(
            final ObservableInt ViewModelUnsignedVisibility, final int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole value changed; returning true makes
            // ViewDataBinding request a rebind with bit 0x1 pending. The five handlers below
            // follow this pattern with bits 0x2 to 0x20.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemField(
            final ObservableField<Item> ViewModelItemField, final int fieldId) {
        switch (fieldId) {
            // Example: itemField.set(...) lands here and sets 0x2, and the next pass refreshes
            // only the item-derived texts, colours and backgrounds.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelThirdIconVisibility(
            final ObservableInt ViewModelThirdIconVisibility, final int fieldId) {
        switch (fieldId) {
            // Bit 0x4 reaches two views at once, mboundView1 and mboundView4.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstIconVisibility(
            final ObservableInt ViewModelFirstIconVisibility, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSignedVisibility(
            final ObservableInt ViewModelSignedVisibility, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondIconVisibility(
            final ObservableInt ViewModelSecondIconVisibility, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
}
