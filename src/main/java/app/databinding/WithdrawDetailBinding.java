/*
 * Binds one row of a withdraw-detail list to a WithdrawDetailItemViewModel. Seven observable
 * fields each own a registration slot and the dirty bit 1 << slot: 0 selected, 1 observableItem, 2
 * amountText, 3 statusText, 4 createdTime, 5 titleText and 6 accountText. Bit 0x80 marks the view
 * model as replaced and 0x100 means invalidate all. setVariable and the onChange handlers only set
 * bits. executeBindings snapshots and clears them, then for each group whose mask hits it re-reads
 * the field, re-registers it and updates the matching views.
 */
package app.databinding;

import com.qr.quizking.R;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qr.quizking.BR;

import com.qr.quizking.bean.WithdrawDetailBean;

import app.withdraw.detail.observer.WithdrawDetailItemViewModel;

public class WithdrawDetailBinding extends HeaderBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        viewIdMap =  new SparseIntArray();
        // Only this LinearLayout is found by id, at slot 8; slots 0 to 7 are located by their
        // binding tags.
        viewIdMap.put(R.id.linear_layout_0247,8);
    }



    /**
     * Dirty bits shared by all methods and accessed only under synchronized(this); the constructor
     * overwrites this initial value with 0x100.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final TextView remarkText;



    public WithdrawDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 from tags and 8 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private WithdrawDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Seven observable slots, one for each view-model field registered in executeBindings; the
        // views at slots 5 and 8 go to the superclass constructor.
        super(bindingComponent, root, 7
            , (RelativeLayout) views[5]
            , (LinearLayout) views[8]
        );
        // rootLayout is assigned by the superclass, and its tag is cleared like the tags of the
        // views below.
        this.rootLayout.setTag(null);
        this.itemRoot = (RelativeLayout) views[0];
        this.itemRoot.setTag(null);
        this.amountText = (TextView) views[1];
        this.amountText.setTag(null);
        this.dateText = (TextView) views[2];
        this.dateText.setTag(null);
        this.timeText = (TextView) views[3];
        this.timeText.setTag(null);
        this.statusText = (TextView) views[4];
        this.statusText.setTag(null);
        this.detailContainer = (LinearLayout) views[6];
        this.detailContainer.setTag(null);
        this.remarkText = (TextView) views[7];
        this.remarkText.setTag(null);
        setRootTag(root);
        // Invalidate all.


        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so the first pass fills all views
            // and registers all seven observables.
            dirtyFlags = 0x100L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelAccountText = null;
        java.lang.String viewModelCreatedTime = null;
        java.lang.Boolean viewModelSelectedGet = null;
        ObservableField<java.lang.String> viewModelAccountText1 = null;
        int viewModelSelectedBackground = 0;
        int viewModelObservableItemStatus = 0;
        ObservableField<java.lang.String> viewModelTitleText1 = null;
        app.mvvm.core.binding.command.BindingCommand viewModelClickCommand = null;
        ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem> viewModelObservableItem = null;
        WithdrawDetailBean.WithdrawDetailBeanItem viewModelObservableItemGet = null;
        ObservableField<java.lang.String> viewModelAmountText1 = null;
        java.lang.String viewModelAmountText = null;
        ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelStatusText = null;
        ObservableField<java.lang.String> viewModelStatusText1 = null;
        ObservableField<java.lang.String> viewModelCreatedTime1 = null;
        java.lang.String viewModelTitleText = null;
        // Snapshots and resets the flags together, so changes that arrive during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawDetailItemViewModel viewModel = this.mViewModel;
        // 0x1ff is the union of all nine bits, so the whole read phase is skipped when none of
        // them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is selected changed, view model replaced or invalidate-all.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Registering null when the view model is absent drops the previous listener in
                // slot 0.
                updateRegistration(0, viewModelSelected);
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or a missing
                // value counts as not selected.
                boolean notSelected = !ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(notSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // background resource for the unselected and the selected state
                viewModelSelectedBackground = notSelected ? R.mipmap.withdraw_item_bg : R.mipmap.withdraw_item_bg_selected;
            }

            // 0x182 is observableItem changed, view model replaced or invalidate-all.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.getObservableItem();
                }
                updateRegistration(1, viewModelObservableItem);
                if (viewModelObservableItem != null) {
                    // read viewModel.observableItem.get()
                    viewModelObservableItemGet = viewModelObservableItem.get();
                }
                // With no item the status stays 0, which falls to the last colour branch below.
                if (viewModelObservableItemGet != null) {
                    viewModelObservableItemStatus = viewModelObservableItemGet.getStatus();
                }
            }

            // clickCommand comes from a plain getter, not an observable, so it is re-read only
            // when the view model is replaced or everything is invalidated (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.getClickCommand();
            }

            // This group and the four after it follow one pattern: the field's own bit plus 0x180
            // selects the group, the observable is re-registered in its slot, and a null
            // observable leaves the text null.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText1 = viewModel.getAmountText();
                }
                updateRegistration(2, viewModelAmountText1);
                if (viewModelAmountText1 != null) {
                    viewModelAmountText = viewModelAmountText1.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText1 = viewModel.getStatusText();
                }
                updateRegistration(3, viewModelStatusText1);
                if (viewModelStatusText1 != null) {
                    viewModelStatusText = viewModelStatusText1.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createdTime
                    viewModelCreatedTime1 = viewModel.getCreatedTime();
                }
                updateRegistration(4, viewModelCreatedTime1);
                if (viewModelCreatedTime1 != null) {
                    viewModelCreatedTime = viewModelCreatedTime1.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText1 = viewModel.getTitleText();
                }
                updateRegistration(5, viewModelTitleText1);
                if (viewModelTitleText1 != null) {
                    viewModelTitleText = viewModelTitleText1.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountText
                    viewModelAccountText1 = viewModel.getAccountText();
                }
                updateRegistration(6, viewModelAccountText1);
                if (viewModelAccountText1 != null) {
                    viewModelAccountText = viewModelAccountText1.get();
                }
            }
        }
        // Example: the selected observable fires with true, so onChangeViewModelSelected sets 0x1.
        // Only the read at the 0x181 mask and this block run: the row gets the selected background
        // and detailContainer becomes visible, while every text stays unchanged.
        if ((dirtyFlags & 0x181L) != 0) {
            this.rootLayout.setBackgroundResource(viewModelSelectedBackground);
            // A null or false value hides the container with GONE, so it takes no layout space.
            if (viewModelSelectedGet != null && viewModelSelectedGet) {
                this.detailContainer.setVisibility(View.VISIBLE);
            } else {
                this.detailContainer.setVisibility(View.GONE);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Attaches the current click command to the whole row.
            app.mvvm.core.binding.BindingAdapters.onClickCommand(this.itemRoot, viewModelClickCommand, true);
        }
        // The view model's titleText value is what amountText shows; its amountText value goes to
        // timeText further down.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.amountText.setText(viewModelTitleText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelCreatedTime);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelAmountText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        // Keyed to bit 0x2 rather than the statusText bit, so a statusText change rewrites the
        // text without recolouring it.
        if ((dirtyFlags & 0x182L) != 0) {
            // status text colour follows the withdraw status
            if (viewModelObservableItemStatus == 1) {
                this.statusText.setTextColor(Color.parseColor("#FF0aa766"));
            } else if (viewModelObservableItemStatus == 2) {
                this.statusText.setTextColor(Color.parseColor("#FF808080"));
            } else {
                this.statusText.setTextColor(Color.parseColor("#FF808080"));
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // accountText from the view model fills remarkText inside the detail container.
            TextViewBindingAdapter.setText(this.remarkText, viewModelAccountText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced instead of combined, since 0x100 already selects
                // every group.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // Id 1 is the only accepted variable; any other id returns false.
                this.mViewModel = (WithdrawDetailItemViewModel) variable;
                synchronized(this) {
                    // 0x80 is in every group mask, so replacing the view model re-reads all seven
                    // fields and the click command.
                    dirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(1);
                // Schedules executeBindings instead of running it at once.
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration, so each case matches one
        // view-model field.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSelected((ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelObservableItem((ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem>) object, fieldId);
        case 2 :
            return onChangeViewModelAmountText((ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelStatusText((ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelCreatedTime((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelAccountText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<java.lang.Boolean> object, int fieldId) {
        // Only whole-object notifications mark the slot dirty, and each handler's bit is 1 <<
        // slot; slot 3, for example, sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableItem(ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedTime(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountText(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }



}
