/*
 * Binds one task row to a TaskItemViewModel. Nine observables on the view model set visibilities,
 * texts, progress and the action button's color and background, and three click commands are
 * attached to the side panels and subtitleView. Each observable has its own dirty bit:
 * onFieldChange sets it, and setVariable sets the view model bit. executeBindings snapshots the
 * bits, reads only the values whose own bit or the view model bit is set, then writes only the
 * matching views. Views are found once, by mapBindings, in the constructor.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.TaskItemViewModel;

public class TaskItemBinding extends ProgressStateBinding  {

    /**
     * Layout ids for the two views without binding expressions, placed in slots 16 and 17 after
     * the 16 tagged views in slots 0 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int i = 16;        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle_panel, i);
        sViewsWithIds.put(R.id.label_text, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout altLayout;
    @NonNull
    public final android.widget.TextView cashText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView diamondText;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.LinearLayout normalLayout;
    @NonNull
    public final android.widget.TextView progressTextView;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The layout's root RelativeLayout, taken from slot 0 and kept so its tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Dirty bits by local field: 0x1 cash visibility, 0x2 title text, 0x4 alt visibility, 0x8
     * progress visibility, 0x10 content, 0x20 diamond visibility, 0x40 gold visibility, 0x80
     * normal visibility and 0x100 progress text. 0x200 is the viewModel variable and 0x400 full
     * invalidation, and together all eleven bits make 0x7ff.
     */
    public long mDirtyFlags = -1L;

    public TaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from tagged views and sViewsWithIds. The private
        // constructor casts each slot to its view type, so a layout whose views have other types
        // fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views it declares, including the id-only slots 16 and 17,
        // and the rest are stored in this class's own fields below.
        super(bindingComponent, root, 9 // 9 is numBindings
                ,(android.widget.ProgressBar) bindings[9]
                ,(android.widget.LinearLayout) bindings[7]
                ,(android.widget.RelativeLayout) bindings[14]
                ,(android.widget.RelativeLayout) bindings[15]
                ,(android.widget.RelativeLayout) bindings[16]
                ,(android.widget.TextView) bindings[17]
                ,(android.widget.TextView) bindings[11]
                ,(android.view.View) bindings[10]
                ,(android.view.View) bindings[12]
        );
        // views
        this.altLayout = (android.widget.LinearLayout) bindings[13];
        // Each tagged view's tag is cleared once its reference is captured; sixteen views are
        // cleared, one for each of slots 0 to 15.
        this.altLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.cashText = (android.widget.TextView) bindings[6];
        this.cashText.setTag(null);
        this.contentLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.diamondText = (android.widget.TextView) bindings[5];
        this.diamondText.setTag(null);
        this.goldText = (android.widget.TextView) bindings[4];
        this.goldText.setTag(null);
        this.leftPanel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalLayout = (android.widget.LinearLayout) bindings[1];
        this.normalLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressTextView = (android.widget.TextView) bindings[8];
        this.progressTextView.setTag(null);
        this.rightPanel.setTag(null);
        this.subtitleView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings is its own bit plus 0x600, so this one bit forces
                // all views to refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after any
            // notification that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. It is cast to TaskItemViewModel, and any other id
        // returns false without changing flags.
        if (1 == variableId) {
            this.mViewModel = (TaskItemViewModel) variable;
            synchronized(this) {
                // Bit 0x200 is in every mask, so swapping the view model re-reads each observable
                // and moves all nine listener registrations to the new one.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration order in executeBindings. The
        // ObservableField casts are unchecked, so the generic type is not verified here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCashVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitleValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAltVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContentValue((androidx.databinding.ObservableField<com.qr.quizking.bean.TaskBean.Content>) object, fieldId);
            case 5 :
                return onChangeViewModelDiamondVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGoldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelNormalVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelProgressTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelCashVisibility(androidx.databinding.ObservableInt ViewModelCashVisibility, int fieldId) {
        // Other fieldId values return false and leave the flags alone; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAltVisibility(androidx.databinding.ObservableInt ViewModelAltVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentValue(androidx.databinding.ObservableField<com.qr.quizking.bean.TaskBean.Content> ViewModelContentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiamondVisibility(androidx.databinding.ObservableInt ViewModelDiamondVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldVisibility(androidx.databinding.ObservableInt ViewModelGoldVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalVisibility(androidx.databinding.ObservableInt ViewModelNormalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressTextValue(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a notification that arrives
            // during the view updates sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every int starts at 0 and every string at null. With a null view model or observable,
        // each visibility is therefore 0 (View.VISIBLE), progress is 0 of a max of 0, texts are
        // set to null, and status 0 selects the grey button.
        java.lang.String ViewModelContentValueContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCashVisibility = 0;
        int ViewModelContentValueContentStatus = 0;
        java.lang.String ViewModelTitleValue = null;
        int ViewModelContentValueProgressMin = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAltVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility = 0;
        java.lang.String ViewModelTitleValueContention2131886529ViewModelCashTextGetResourcesGetStringR2131886529ViewModelContentValueGetDrawCash = null;
        int ViewModelContentValueDrawDiamond = 0;
        int ViewModelContentValueProgressMax = 0;
        com.qr.quizking.bean.TaskBean.Content ViewModelContentValue = null;
        java.lang.String ViewModelTitleValueContention2131886528ViewModelGoldTextGetResourcesGetStringR2131886528ViewModelContentValueGetDrawGold = null;
        int ViewModelContentValueDrawGold = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoldVisibility = 0;
        app.task.TaskItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelProgressTextValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDiamondVisibility = 0;
        java.lang.String ViewModelTitleValueContention2131886528ViewModelDiamondTextGetResourcesGetStringR2131886528ViewModelContentValueGetDrawDiamond = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNormalVisibility = 0;
        java.lang.String ViewModelContentValueDrawCash = null;
        java.lang.String ViewModelContentValueTitle = null;
        app.mvvm.core.binding.command.BindingCommand ViewModelSubtitleCommand = null;
        app.mvvm.core.binding.command.BindingCommand ViewModelLeftPanelCommand = null;
        app.mvvm.core.binding.command.BindingCommand ViewModelRightPanelCommand = null;

        // Skips all reads when no bit is set; 0x7ff covers every bit.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableInt ViewModelCashVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.cashVisibility
                        ViewModelCashVisibility = ViewModel.getCashVisibility();
                    }
                    // Moves listener slot 0 to the current cash visibility observable. A null
                    // observable clears the slot, so a replaced observable stops delivering
                    // updates.
                    updateRegistration(0, ViewModelCashVisibility);


                    if (ViewModelCashVisibility != null) {
                        // read ViewModel.cashVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCashVisibility = ViewModelCashVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelTitleValueField = null;
                    if (ViewModel != null) {
                        // read ViewModel.titleValue
                        ViewModelTitleValueField = ViewModel.getTitleText();
                    }
                    updateRegistration(1, ViewModelTitleValueField);


                    if (ViewModelTitleValueField != null) {
                        // read ViewModel.titleValue.get()
                        ViewModelTitleValue = ViewModelTitleValueField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableInt ViewModelAltVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.altVisibility
                        ViewModelAltVisibility = ViewModel.getAltVisibility();
                    }
                    updateRegistration(2, ViewModelAltVisibility);


                    if (ViewModelAltVisibility != null) {
                        // read ViewModel.altVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAltVisibility = ViewModelAltVisibility.get();
                    }
            }
            // The three commands are not observable, so they are refreshed only when the view
            // model changes or everything is invalidated. getClickCommand goes to subtitleView,
            // getActionCommand to rightPanel and getDrawCommand to leftPanel.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (ViewModel != null) {
                        // read the click commands of ViewModel
                        ViewModelSubtitleCommand = ViewModel.getClickCommand();
                        ViewModelRightPanelCommand = ViewModel.getActionCommand();
                        ViewModelLeftPanelCommand = ViewModel.getDrawCommand();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableInt ViewModelProgressVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.progressVisibility
                        ViewModelProgressVisibility = ViewModel.getProgressVisibility();
                    }
                    updateRegistration(3, ViewModelProgressVisibility);


                    if (ViewModelProgressVisibility != null) {
                        // read ViewModel.progressVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility = ViewModelProgressVisibility.get();
                    }
            }
            // Registers listener slot 4 on the content observable, so setting a new Content fires
            // onFieldChange(4, ..., 0) and sets 0x10. Only the ObservableField is registered here,
            // not the Content object it holds.
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<com.qr.quizking.bean.TaskBean.Content> ViewModelContentValueField = null;
                    if (ViewModel != null) {
                        // read ViewModel.contentValue
                        ViewModelContentValueField = ViewModel.getContent();
                    }
                    updateRegistration(4, ViewModelContentValueField);


                    if (ViewModelContentValueField != null) {
                        // read ViewModel.contentValue.get()
                        ViewModelContentValue = ViewModelContentValueField.get();
                    }
                    // With a null content value, all of these keep their defaults: zero rewards,
                    // progress and status, and a null title, content and cash amount.
                    if (ViewModelContentValue != null) {
                        // read ViewModel.contentValue.getDrawDiamond()
                        ViewModelContentValueDrawDiamond = ViewModelContentValue.getDrawDiamond();
                        // read ViewModel.contentValue.getDrawGold()
                        ViewModelContentValueDrawGold = ViewModelContentValue.getDrawGold();
                        // read ViewModel.contentValue.getTitle()
                        ViewModelContentValueTitle = ViewModelContentValue.getTitle();
                        // read ViewModel.contentValue.getProgressMax()
                        ViewModelContentValueProgressMax = ViewModelContentValue.getProgressMax();
                        // read ViewModel.contentValue.getProgressMin()
                        ViewModelContentValueProgressMin = ViewModelContentValue.getProgressMin();
                        // read ViewModel.contentValue.getStatus()
                        ViewModelContentValueContentStatus = ViewModelContentValue.getStatus();
                        // read ViewModel.contentValue.getDrawCash()
                        ViewModelContentValueDrawCash = ViewModelContentValue.getDrawCash();
                        // read ViewModel.contentValue.getContent()
                        ViewModelContentValueContent = ViewModelContentValue.getContent();
                    }


                    // The reward labels are formatted whenever content is dirty, even for null
                    // content, using each view's own resources. Gold and diamond share
                    // task_reward_amount with an int argument, while cash uses task_reward_cash
                    // with a String.
                    ViewModelTitleValueContention2131886528ViewModelDiamondTextGetResourcesGetStringR2131886528ViewModelContentValueGetDrawDiamond = diamondText.getResources().getString(R.string.task_reward_amount, ViewModelContentValueDrawDiamond);
                    ViewModelTitleValueContention2131886528ViewModelGoldTextGetResourcesGetStringR2131886528ViewModelContentValueGetDrawGold = goldText.getResources().getString(R.string.task_reward_amount, ViewModelContentValueDrawGold);
                    ViewModelTitleValueContention2131886529ViewModelCashTextGetResourcesGetStringR2131886529ViewModelContentValueGetDrawCash = cashText.getResources().getString(R.string.task_reward_cash, ViewModelContentValueDrawCash);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableInt ViewModelDiamondVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.diamondVisibility
                        ViewModelDiamondVisibility = ViewModel.getDiamondVisibility();
                    }
                    updateRegistration(5, ViewModelDiamondVisibility);


                    if (ViewModelDiamondVisibility != null) {
                        // read ViewModel.diamondVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDiamondVisibility = ViewModelDiamondVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableInt ViewModelGoldVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.goldVisibility
                        ViewModelGoldVisibility = ViewModel.getGoldVisibility();
                    }
                    updateRegistration(6, ViewModelGoldVisibility);


                    if (ViewModelGoldVisibility != null) {
                        // read ViewModel.goldVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGoldVisibility = ViewModelGoldVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableInt ViewModelNormalVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.normalVisibility
                        ViewModelNormalVisibility = ViewModel.getNormalVisibility();
                    }
                    updateRegistration(7, ViewModelNormalVisibility);


                    if (ViewModelNormalVisibility != null) {
                        // read ViewModel.normalVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNormalVisibility = ViewModelNormalVisibility.get();
                    }
            }
            // The progress text has its own bit, 0x100, so it can change without re-reading the
            // content block.
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelProgressTextValueField = null;
                    if (ViewModel != null) {
                        // read ViewModel.progressTextValue
                        ViewModelProgressTextValueField = ViewModel.getProgressText();
                    }
                    updateRegistration(8, ViewModelProgressTextValueField);


                    if (ViewModelProgressTextValueField != null) {
                        // read ViewModel.progressTextValue.get()
                        ViewModelProgressTextValue = ViewModelProgressTextValueField.get();
                    }
            }
        }
        // All content-driven views update together, because they share one observable and one
        // dirty bit, 0x10.
        if ((dirtyFlags & 0x610L) != 0) {

            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, with an old max of 100, a new max of 500 and progress 300, setting
            // progress first would store 100.
            this.progressBar.setMax(ViewModelContentValueProgressMax);
            this.progressBar.setProgress(ViewModelContentValueProgressMin);
            // The titleText view shows the content's title, while the separate title observable
            // feeds subtitleView further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelContentValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, ViewModelContentValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, ViewModelTitleValueContention2131886528ViewModelGoldTextGetResourcesGetStringR2131886528ViewModelContentValueGetDrawGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondText, ViewModelTitleValueContention2131886528ViewModelDiamondTextGetResourcesGetStringR2131886528ViewModelContentValueGetDrawDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, ViewModelTitleValueContention2131886529ViewModelCashTextGetResourcesGetStringR2131886529ViewModelContentValueGetDrawCash);
            {
                android.widget.TextView subtitle = this.subtitleView;
                int subtitleAndroidColorStateListGetSubtitleViewAndroidTextColorSubtitleViewAndroidEnabled = 0;
                int ViewModelContentValueContentStatus1 = ViewModelContentValueContentStatus;
                int ViewModelContentValueContentStatus2 = ViewModelContentValueContentStatus;
                    // Status 1 or 2 gives white text; any other value, including 0 from null
                    // content, gives #FF666666.
                    if(ViewModelContentValueContentStatus1 == 1) {
                        subtitleAndroidColorStateListGetSubtitleViewAndroidTextColorSubtitleViewAndroidEnabled = android.graphics.Color.parseColor("#FFFFFFFF");
                    }
                    else if(ViewModelContentValueContentStatus2 == 2) {
                        subtitleAndroidColorStateListGetSubtitleViewAndroidTextColorSubtitleViewAndroidEnabled = android.graphics.Color.parseColor("#FFFFFFFF");
                    }
                    else {
                        subtitleAndroidColorStateListGetSubtitleViewAndroidTextColorSubtitleViewAndroidEnabled = android.graphics.Color.parseColor("#FF666666");
                    }
                subtitle.setTextColor(subtitleAndroidColorStateListGetSubtitleViewAndroidTextColorSubtitleViewAndroidEnabled);
            }
            {
                android.view.View subtitle = this.subtitleView;
                int subtitleBackgroundResource = 0;
                int ViewModelContentValueContentStatus1 = ViewModelContentValueContentStatus;
                int ViewModelContentValueContentStatus2 = ViewModelContentValueContentStatus;
                    // Status 1 picks bg_task_button_collect, status 2 bg_task_button_claim, and
                    // anything else bg_task_button_grey. These follow the same status split as the
                    // text colors above.
                    if(ViewModelContentValueContentStatus1 == 1) {
                        subtitleBackgroundResource = R.drawable.bg_task_button_collect;
                    }
                    else if(ViewModelContentValueContentStatus2 == 2) {
                        subtitleBackgroundResource = R.drawable.bg_task_button_claim;
                    }
                    else {
                        subtitleBackgroundResource = R.drawable.bg_task_button_grey;
                    }
                subtitle.setBackgroundResource(subtitleBackgroundResource);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Progress visibility drives the content layout and both dividers, not the progress
            // bar itself.
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility);
            this.topDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility);
            this.bottomDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility);
        }
        // The normal and alt layouts have separate observables, so the view model alone decides
        // whether both, one or neither is shown.
        if ((dirtyFlags & 0x680L) != 0) {

            this.normalLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNormalVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.altLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAltVisibility);
        }
        // Each reward text's visibility comes from its own observable, independent of the amount
        // formatted into it.
        if ((dirtyFlags & 0x640L) != 0) {

            this.goldText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGoldVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.diamondText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDiamondVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.cashText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCashVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, ViewModelProgressTextValue);
        }
        // Reattaches the click commands to both panels and subtitleView each time the view model
        // changes; with a null view model all three commands are null.
        if ((dirtyFlags & 0x600L) != 0) {

            app.mvvm.core.binding.BindingAdapters.onClickCommand(this.leftPanel, ViewModelLeftPanelCommand, false);
            app.mvvm.core.binding.BindingAdapters.onClickCommand(this.rightPanel, ViewModelRightPanelCommand, false);
            app.mvvm.core.binding.BindingAdapters.onClickCommand(this.subtitleView, ViewModelSubtitleCommand, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // subtitleView's text comes from the title observable, so it updates on bit 0x2
            // independently of the content block that sets its color and background.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, ViewModelTitleValue);
        }
    }
}
