/*
 * Binds one withdraw-option row to a WithdrawItemViewModel. Each observable on the model owns one
 * bit in mDirtyFlags: onFieldChange sets that bit, setVariable sets the model bit, invalidateAll
 * sets the full-rebind bit, and each path requests a rebind. executeBindings later takes and
 * clears the flags under the lock. It then rereads only the observables whose own bit or a shared
 * bit is set, re-registers listeners on them, and pushes the values into the text, visibility,
 * background, selection and click settings of the row's views.
 */
package app.databinding;

import com.qr.quizking.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qr.quizking.bean.WithdrawListBean;

import app.mvvm.core.binding.command.BindingCommand;
import app.mvvm.core.binding.BindingAdapters;
import app.withdraw.list.WithdrawItemViewModel;

/**
 * Views come partly from WithdrawItemBaseBinding (rootLayout, rewardLayout and the lucky, diamond,
 * gold, title, summary and type-label views) and partly from the eight fields below. All of them
 * are slots in one array built by mapBindings.
 */
public class WithdrawItemBinding extends WithdrawItemBaseBinding  {

    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalText;

    /**
     * mapBindings walks the inflated tree and returns an array of 17 view slots, located by their
     * binding tags because no id table is given; no included layouts are passed either.
     */
    public WithdrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }
    /**
     * Slots 2 through 9 and 15 go to the superclass constructor in the order it declares. Slots 0,
     * 1, 10 to 14 and 16 fill this class's fields. The 12 passed up is the number of observable
     * slots handled in onFieldChange.
     */
    private WithdrawItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            );
        // Each setTag(null) clears the binding marker that mapBindings used to locate the view,
        // leaving the tag free once the view is mapped.
        this.rootLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.badgeText = (TextView) bindings[1];
        this.badgeText.setTag(null);
        this.divider = (View) bindings[10];
        this.divider.setTag(null);
        this.optionLayout = (LinearLayout) bindings[11];
        this.optionLayout.setTag(null);
        this.priceText = (TextView) bindings[12];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[13];
        this.countText.setTag(null);
        this.statusText = (TextView) bindings[14];
        this.statusText.setTag(null);
        this.totalText = (TextView) bindings[16];
        this.totalText.setTag(null);
        this.rewardLayout.setTag(null);
        this.luckyTextView.setTag(null);
        this.diamondView.setTag(null);
        this.goldView.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.typeLabelView.setTag(null);
        this.luckyView.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup on the same view
        // returns this instance rather than binding the view again.
        setRootTag(root);
        // Field initialisers run after super() returns, so mDirtyFlags already holds all ones at
        // this point. Narrowing it to the full-rebind bit 0x2000 still makes the first pass
        // evaluate every section, because every mask in executeBindings contains 0x2000.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x2000 alone is enough, since every mask
     * tested in executeBindings contains it, so the next pass rereads and reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit (field, model or full-rebind) means a pass is still due; this binding has no
     * child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value is cast to WithdrawItemViewModel, so a
     * non-null value of another type throws ClassCastException. Other ids return false so the
     * caller knows this layout has no such variable. Bit 0x1000 makes every section reread the new
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (WithdrawItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            // Tells listeners on this binding that variable 1 changed before the rebind is queued.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The framework calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot index used in executeBindings, from 0 for typeLabel to 11 for
     * rewardVisibility. A true result makes the framework schedule a rebind; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAccountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLuckyVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelObservableItem((ObservableField<WithdrawListBean.WithdrawListBeanItem>) object, fieldId);
            case 6 :
                return onChangeViewModelLuckyText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDiamondVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelGoldVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSummaryText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelRewardVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0, the id that ObservableField and ObservableInt report when
     * their value changes. The eleven handlers below follow the same pattern with bits 0x2 through
     * 0x800, in slot order.
     */
    private boolean onChangeViewModelTypeLabel(ObservableField<String> viewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeVisibility(ObservableInt viewModelTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountText(ObservableField<String> viewModelAccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLuckyVisibility(ObservableInt viewModelLuckyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the whole bean, and the bean object itself is not registered. Changing
     * canWithdraw or similar values inside the same bean therefore marks nothing. Only a set on
     * this field, a new model or invalidateAll refreshes the views that depend on it.
     */
    private boolean onChangeViewModelObservableItem(ObservableField<WithdrawListBean.WithdrawListBeanItem> viewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLuckyText(ObservableField<String> viewModelLuckyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiamondVisibility(ObservableInt viewModelDiamondVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldVisibility(ObservableInt viewModelGoldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(ObservableField<String> viewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardVisibility(ObservableInt viewModelRewardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * and schedules another pass instead of being lost. Locals start at null or 0. With a null
     * model, text bound to String observables becomes null, and each visibility taken from an
     * ObservableInt becomes 0, which is View.VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeLabelGet = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand viewModelDetailCommand = null;
        int viewModelTypeVisibilityGet = 0;
        java.lang.String viewModelAccountTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelLuckyVisibilityGet = 0;
        int viewModelObservableItemCanWithdraw = 0;
        Drawable optionDrawable = null;
        java.lang.String viewModelLuckyTextGet = null;
        int viewModelDiamondVisibilityGet = 0;
        java.lang.String viewModelStatusTextGet = null;
        int viewModelGoldVisibilityGet = 0;
        int viewModelObservableItemGold = 0;
        int viewModelObservableItemDiamond = 0;
        int viewModelObservableItemSelect = 0;
        WithdrawItemViewModel viewModel = this.viewModel;
        ObservableField<WithdrawListBean.WithdrawListBeanItem> viewModelObservableItem = null;
        java.lang.String viewModelSummaryTextGet = null;
        int viewModelRewardVisibilityGet = 0;
        int drawableOptionDrawableCannotWithdrawSuccessanascolorRootLayoutDrawableCannotWithdrawSuccess = 0;
        java.lang.String viewModelObservableItemDiamondViewDiamondResourcesGetString328861437AndroidStringDiamond = null;
        java.lang.String viewModelObservableItemGoldViewDiamondResourcesGetString328861437AndroidStringGold = null;
        WithdrawListBean.WithdrawListBeanItem viewModelObservableItemGet = null;

        // 0x3fff spans the twelve field bits plus the model and full-rebind bits.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section tests its own field bit together with 0x3000, so a new model or
            // invalidateAll rereads every observable. Example: when only typeLabel changed, the
            // flags are 0x1, so this section alone reruns and only typeLabelView's text is set at
            // the end.
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<String> viewModelTypeLabel = null;
                    if (viewModel != null) {
                        // read viewModel.typeLabel
                        viewModelTypeLabel = viewModel.getTypeLabel();
                    }
                    // Moves the listener in slot 0 onto the field just read and drops it from any
                    // previous one. With a null model the slot is cleared, and later changes to
                    // the old field are no longer heard.
                    updateRegistration(0, viewModelTypeLabel);
                    if (viewModelTypeLabel != null) {
                        viewModelTypeLabelGet = viewModelTypeLabel.get();
                    }
            }
            // The two commands are plain getters with no listener, so they are reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.getDetailCommand();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableInt viewModelTypeVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.typeVisibility
                        viewModelTypeVisibility = viewModel.getTypeVisibility();
                    }
                    updateRegistration(1, viewModelTypeVisibility);
                    if (viewModelTypeVisibility != null) {
                        viewModelTypeVisibilityGet = viewModelTypeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableField<String> viewModelAccountText = null;
                    if (viewModel != null) {
                        // read viewModel.accountText
                        viewModelAccountText = viewModel.getAccountText();
                    }
                    updateRegistration(2, viewModelAccountText);
                    if (viewModelAccountText != null) {
                        viewModelAccountTextGet = viewModelAccountText.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<String> viewModelTitleText = null;
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(3, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableInt viewModelLuckyVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.luckyVisibility
                        viewModelLuckyVisibility = viewModel.getLuckyVisibility();
                    }
                    updateRegistration(4, viewModelLuckyVisibility);
                    if (viewModelLuckyVisibility != null) {
                        viewModelLuckyVisibilityGet = viewModelLuckyVisibility.get();
                    }
            }
            // With a null model, a null field or a null value, canWithdraw, select, diamond and
            // gold all stay 0, and the rest of this block uses those zeros.
            if ((dirtyFlags & 0x3020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.getObservableItem();
                }
                updateRegistration(5, viewModelObservableItem);


                if (viewModelObservableItem != null) {
                    // read viewModel.observableItem.get()
                    viewModelObservableItemGet = viewModelObservableItem.get();
                }


                if (viewModelObservableItemGet != null) {
                    // read viewModel.observableItem.get().canWithdraw
                    viewModelObservableItemCanWithdraw = viewModelObservableItemGet.getCanWithdraw();
                    // read viewModel.observableItem.get().select
                    viewModelObservableItemSelect = viewModelObservableItemGet.getSelect();
                    // read viewModel.observableItem.get().diamond
                    viewModelObservableItemDiamond = viewModelObservableItemGet.getDiamond();
                    // read viewModel.observableItem.get().gold
                    viewModelObservableItemGold = viewModelObservableItemGet.getGold();
                }
                // The count strings are built even when the bean is null, so diamondView and
                // goldView then show count_value formatted with 0 rather than empty text.
                viewModelObservableItemDiamondViewDiamondResourcesGetString328861437AndroidStringDiamond = diamondView.getResources().getString(R.string.count_value, viewModelObservableItemDiamond);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelObservableItemCanWithdraw == 0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelObservableItemSelect == 0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Row backgrounds: canWithdraw 0 gives withdraw_item_bg for rootLayout and any
                // other value gives withdraw_item_bg_selected. select 0 gives the unselected
                // option drawable for itemLayout and any other value the selected one. Example:
                // canWithdraw 1 and select 0 yield withdraw_item_bg_selected and
                // ic_withdraw_option_unselected.
                drawableOptionDrawableCannotWithdrawSuccessanascolorRootLayoutDrawableCannotWithdrawSuccess = ((viewModelObservableItemCanWithdraw == 0) ? (R.mipmap.withdraw_item_bg) : (R.mipmap.withdraw_item_bg_selected));
                optionDrawable = AppCompatResources.getDrawable(itemLayout.getContext(), ((viewModelObservableItemSelect == 0) ? (R.drawable.ic_withdraw_option_unselected) : (R.drawable.ic_withdraw_option_selected)));
                viewModelObservableItemGoldViewDiamondResourcesGetString328861437AndroidStringGold = goldView.getResources().getString(R.string.count_value, viewModelObservableItemGold);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<String> viewModelLuckyText = null;
                    if (viewModel != null) {
                        // read viewModel.luckyText
                        viewModelLuckyText = viewModel.getLuckyText();
                    }
                    updateRegistration(6, viewModelLuckyText);
                    if (viewModelLuckyText != null) {
                        viewModelLuckyTextGet = viewModelLuckyText.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableInt viewModelDiamondVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.diamondVisibility
                        viewModelDiamondVisibility = viewModel.getDiamondVisibility();
                    }
                    updateRegistration(7, viewModelDiamondVisibility);
                    if (viewModelDiamondVisibility != null) {
                        viewModelDiamondVisibilityGet = viewModelDiamondVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableField<String> viewModelStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(8, viewModelStatusText);
                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableInt viewModelGoldVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.goldVisibility
                        viewModelGoldVisibility = viewModel.getGoldVisibility();
                    }
                    updateRegistration(9, viewModelGoldVisibility);
                    if (viewModelGoldVisibility != null) {
                        viewModelGoldVisibilityGet = viewModelGoldVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableField<String> viewModelSummaryText = null;
                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                    updateRegistration(10, viewModelSummaryText);
                    if (viewModelSummaryText != null) {
                        viewModelSummaryTextGet = viewModelSummaryText.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableInt viewModelRewardVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.rewardVisibility
                        viewModelRewardVisibility = viewModel.getRewardVisibility();
                    }
                    updateRegistration(11, viewModelRewardVisibility);
                    if (viewModelRewardVisibility != null) {
                        viewModelRewardVisibilityGet = viewModelRewardVisibility.get();
                    }
            }
        }
        // Applies every value derived from the bean together. divider and optionLayout are shown
        // only when canWithdraw is exactly 1, while the background test above only checks whether
        // it is 0. So canWithdraw 2 gives the selected background with both views GONE.
        if ((dirtyFlags & 0x3020L) != 0) {

            rootLayout.setBackgroundResource(drawableOptionDrawableCannotWithdrawSuccessanascolorRootLayoutDrawableCannotWithdrawSuccess);
            ViewBindingAdapter.setBackground(this.itemLayout, optionDrawable);
            // badgeText, and titleView further down, get a selected state of select != 0 through
            // BindingAdapters.setSelectState.
            BindingAdapters.setSelectState(this.badgeText, viewModelObservableItemSelect != 0);
            if(viewModelObservableItemCanWithdraw == 1) {
                this.divider.setVisibility(android.view.View.VISIBLE);
            } else {
                this.divider.setVisibility(android.view.View.GONE);
            }
            if(viewModelObservableItemCanWithdraw == 1) {
                this.optionLayout.setVisibility(android.view.View.VISIBLE);
            } else {
                this.optionLayout.setVisibility(android.view.View.GONE);
            }
            TextViewBindingAdapter.setText(this.diamondView, viewModelObservableItemDiamondViewDiamondResourcesGetString328861437AndroidStringDiamond);
            TextViewBindingAdapter.setText(this.goldView, viewModelObservableItemGoldViewDiamondResourcesGetString328861437AndroidStringGold);
            BindingAdapters.setSelectState(this.titleView, viewModelObservableItemSelect != 0);
        }
        // itemLayout clicks go to clickCommand and typeLabelView clicks go to detailCommand; with
        // a null model, both receive null commands.
        if ((dirtyFlags & 0x3000L) != 0) {

            BindingAdapters.onClickCommand(this.itemLayout, viewModelClickCommand, false);
            BindingAdapters.onClickCommand(this.typeLabelView, viewModelDetailCommand, false);
        }
        // A single luckyVisibility value drives three views: priceText, luckyTextView and
        // luckyView.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.priceText.setVisibility(viewModelLuckyVisibilityGet);
            this.luckyTextView.setVisibility(viewModelLuckyVisibilityGet);
            this.luckyView.setVisibility(viewModelLuckyVisibilityGet);
        }
        // Field names and view names cross here: the model's statusText fills countText, and just
        // below, accountText fills the statusText view.
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelAccountTextGet);
        }
        // The model's typeVisibility is applied to totalText.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.totalText.setVisibility(viewModelTypeVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.rewardLayout.setVisibility(viewModelRewardVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.luckyTextView, viewModelLuckyTextGet);
        }
        // diamondView and goldView take their visibility from their own ObservableInts here, but
        // their text from the bean section above. A new bean alone therefore leaves their
        // visibility as it was.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.diamondView.setVisibility(viewModelDiamondVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.goldView.setVisibility(viewModelGoldVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.summaryView, viewModelSummaryTextGet);
        }
        // typeLabelView gets its text here and its click handler from detailCommand above.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.typeLabelView, viewModelTypeLabelGet);
        }
    }
    // one bit per observed field, 0x1000 for the view model, 0x2000 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
