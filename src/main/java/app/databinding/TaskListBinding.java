/*
 * Binds the task screen to a TaskViewModel. setVariable stores the model under bit 0x100,
 * invalidateAll sets 0x200, and each of eight observables, registered as local fields 0 to 7, sets
 * its own bit from 0x1 to 0x80 when it changes. executeBindings re-reads a value only when its
 * bit, the model bit or the refresh bit is set, then updates the sign and task lists, the sign
 * layout visibility, three header texts, and levelText's style and text. Mask 0x3ff spans all ten
 * bits.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.qr.quizking.R;
import com.qr.quizking.bean.TaskBean;

import app.task.TaskItemBinder;
import app.task.TaskViewModel;

public class TaskListBinding extends BaseProfileBinding {
  /**
   * Slots 8 to 20 come from these IDs; slots 0 to 7 are filled from view tags in the layout.
   */
  @Nullable
  public static final  SparseIntArray sViewsWithIds = 
      new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.status_bar_view, 8);
      sViewsWithIds.put(R.id.profile_layout, 9);
      sViewsWithIds.put(R.id.avatar_bg, 10);
      sViewsWithIds.put(R.id.badge_image, 11);
      sViewsWithIds.put(R.id.badge_frame, 12);
      sViewsWithIds.put(R.id.scrollView, 13);
      sViewsWithIds.put(R.id.info_layout, 14);
      sViewsWithIds.put(R.id.wallet_layout, 15);
      sViewsWithIds.put(R.id.action_layout, 16);
      sViewsWithIds.put(R.id.header_layout, 17);
      sViewsWithIds.put(R.id.header_icon_start, 18);
      sViewsWithIds.put(R.id.header_icon_end, 19);
      sViewsWithIds.put(R.id.frame_layout_0163, 20);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topRecycler;
  @NonNull
  public final android.widget.LinearLayout signLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomRecycler;

  public TaskListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Array size 21 covers slot 0 through the last ID slot, 20.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private TaskListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 8 matches registrations 0 to 7 in executeBindings; the last four
      // TextViews come from tag slots 1, 2, 4 and 3.
      super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 5 to 7 are kept here because executeBindings writes to them; setTag(null) clears
        // each binding tag.
        this.signLayout = (android.widget.LinearLayout) bindings[6];
        this.signLayout.setTag(null);
        this.topRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.topRecycler.setTag(null);
        this.bottomRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.bottomRecycler.setTag(null);
        // These four base-class text views are written in executeBindings, so their tags are
        // cleared like the others.
        this.balanceText.setTag(null);
        this.idText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: it re-runs every block in executeBindings and is
                // the only bit that clears the item animators.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Replacing the model sets 0x100, which every read block's mask includes, so all eight
        // observables are re-read and re-registered on the next pass.
        if (1 == variableId) {
            this.viewModel = (TaskViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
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
        // The registration id picks the handler; each handler sets 1 shifted left by that id, e.g.
        // id 5 (signFlag) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignItems((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelTaskItems((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelGoldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDiamondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSignFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSignContent((androidx.databinding.ObservableField<com.qr.quizking.bean.TaskBean.SignContent>) object, fieldId);
            case 7 :
                return onChangeViewModelSignTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignStatusText, int fieldId) {
        // Only fieldId 0 counts; returning true makes ViewDataBinding request a rebind, and the
        // same rule holds for the seven handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignItems(androidx.databinding.ObservableList ViewModelSignItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskItems(androidx.databinding.ObservableList ViewModelTaskItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldText(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiamondText(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignFlag(androidx.databinding.ObservableInt ViewModelSignFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignContent(androidx.databinding.ObservableField<com.qr.quizking.bean.TaskBean.SignContent> ViewModelSignContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSignTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so changes made during this pass set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; when the model or an observable is null, those
        // defaults reach the views, e.g. null text and visibility 0.
        java.lang.String viewModelSignStatusText = null;
        TaskViewModel viewModel = this.viewModel;
        ObservableList viewModelSignItems = null;
        int viewModelSignFlagGet = 0;
        ObservableList viewModelTaskItems = null;
        java.lang.String viewModelGoldText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTaskItemBinding = null;
        java.lang.String viewModelDiamondText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSignItemBinding = null;
        java.lang.String viewModelSignTitleTextView = null;
        ObservableField<String> viewModelSignStatusText1 = null;
        TaskItemBinder viewModelTaskAdapter = null;
        ObservableField<String> viewModelGoldText1 = null;
        ObservableField<String> viewModelDiamondText1 = null;
        ObservableInt viewModelSignFlag = null;
        int levelTextBackground = 0;
        int viewModelSignContentIsSign = 0;
        boolean viewModelSignContentIsSignInt0 = false;
        TaskBean.SignContent viewModelSignContent = null;
        ObservableField<TaskBean.SignContent> viewModelSignContent1 = null;
        ObservableField<String> viewModelSignTitle = null;

        // When no bit in 0x3ff is set, no model value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is 0x300 plus its own bit: a signStatusText change sets 0x1, so
            // 0x301 matches while the gold block's 0x308 does not, and only levelText's text is
            // refreshed.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignStatusText()
                        viewModelSignStatusText1 = viewModel.getSignStatusText();
                    }
                    // updateRegistration moves the id 0 listener to the current observable, or
                    // removes it when null, so a new model's field is watched instead of the old
                    // one.
                    updateRegistration(0, viewModelSignStatusText1);


                    if (viewModelSignStatusText1 != null) {
                        // read viewModel.getSignStatusText().get()
                        viewModelSignStatusText = viewModelSignStatusText1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // Item binding and list are read in the same block and both go to setAdapter;
                    // only the list is registered, so the item binding is re-read only on a model
                    // change or full refresh.
                    if (viewModel != null) {
                        // read viewModel.getSignItemBinding()
                        viewModelSignItemBinding = viewModel.getSignItemBinding();
                        // read viewModel.getSignItems()
                        viewModelSignItems = viewModel.getSignItems();
                    }
                    // Registration 1 watches the sign list, so adding or removing items sets 0x2
                    // through onChangeViewModelSignItems.
                    updateRegistration(1, viewModelSignItems);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // The task block also reads the TaskItemBinder adapter, which the sign list
                    // does not get.
                    if (viewModel != null) {
                        // read viewModel.getTaskItemBinding()
                        viewModelTaskItemBinding = viewModel.getTaskItemBinding();
                        // read viewModel.getTaskItems()
                        viewModelTaskItems = viewModel.getTaskItems();
                        // read viewModel.getTaskAdapter()
                        viewModelTaskAdapter = viewModel.getTaskAdapter();
                    }
                    updateRegistration(2, viewModelTaskItems);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGoldText()
                        viewModelGoldText1 = viewModel.getGoldText();
                    }
                    updateRegistration(3, viewModelGoldText1);


                    if (viewModelGoldText1 != null) {
                        // read viewModel.getGoldText().get()
                        viewModelGoldText = viewModelGoldText1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDiamondText()
                        viewModelDiamondText1 = viewModel.getDiamondText();
                    }
                    updateRegistration(4, viewModelDiamondText1);


                    if (viewModelDiamondText1 != null) {
                        // read viewModel.getDiamondText().get()
                        viewModelDiamondText = viewModelDiamondText1.get();
                    }
            }
            // signFlag holds an int passed straight to setVisibility; with a null model or field
            // it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignFlag()
                        viewModelSignFlag = viewModel.getSignFlag();
                    }
                    updateRegistration(5, viewModelSignFlag);


                    if (viewModelSignFlag != null) {
                        // read viewModel.getSignFlag().get()
                        viewModelSignFlagGet = viewModelSignFlag.get();
                    }
            }
            // The sign content drives levelText's style; a null content or field leaves isSign at
            // 0, so the view shows the active state.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignContent()
                        viewModelSignContent1 = viewModel.getSignContent();
                    }
                    updateRegistration(6, viewModelSignContent1);


                    if (viewModelSignContent1 != null) {
                        // read viewModel.getSignContent().get()
                        viewModelSignContent = viewModelSignContent1.get();
                    }


                    // isSign is read only when the content is non-null; otherwise the default 0 is
                    // compared below.
                    if (viewModelSignContent != null) {
                        // read viewModel.getSignContent().get().isSign()
                        viewModelSignContentIsSign = viewModelSignContent.isSign();
                    }


                    // read viewModel.getSignContent().get().isSign() == 0
                    viewModelSignContentIsSignInt0 = ((viewModelSignContentIsSign) == (0));
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelSignContentIsSignInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // background drawable resource for the sign state
                    levelTextBackground = ((viewModelSignContentIsSignInt0) ? (R.drawable.bg_badge_active) : (R.drawable.bg_task_button_grey));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignTitle()
                        viewModelSignTitle = viewModel.getSignTitle();
                    }
                    updateRegistration(7, viewModelSignTitle);


                    if (viewModelSignTitle != null) {
                        // read viewModel.getSignTitle().get()
                        viewModelSignTitleTextView = viewModelSignTitle.get();
                    }
            }
        }
        // Runs on a signFlag, model or full refresh; the int must be a View visibility constant
        // such as VISIBLE (0) or GONE (8).
        if ((dirtyFlags & 0x320L) != 0) {

            this.signLayout.setVisibility(viewModelSignFlagGet);
        }
        // Only the full refresh, which the constructor triggers, removes the item animators; a
        // model change alone does not repeat this.
        if ((dirtyFlags & 0x200L) != 0) {

            this.topRecycler.setItemAnimator(null);
            this.bottomRecycler.setItemAnimator(null);
        }
        // The task list gets TaskItemBinder as its adapter; the sign list in the next block passes
        // null for it.
        if ((dirtyFlags & 0x304L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bottomRecycler, viewModelTaskItemBinding, viewModelTaskItems, viewModelTaskAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.topRecycler, viewModelSignItemBinding, viewModelSignItems, null, null, null, null);
        }
        // balanceText shows the sign title, idText the diamond text and nameText the gold text,
        // while levelText gets the sign status text.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelSignTitleTextView);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, viewModelDiamondText);
        }
        // The background is set before colour and text: isSign 0 gives bg_badge_active with white
        // text, 1 gives the grey background with grey text, and any other value sets the grey
        // background but leaves the colour as it was.
        if ((dirtyFlags & 0x340L) != 0) {

            this.levelText.setBackgroundResource(levelTextBackground);
            if (viewModelSignContentIsSign == 0) {
                this.levelText.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (viewModelSignContentIsSign == 1) {
                this.levelText.setTextColor(Color.parseColor("#808080"));
            }
        }
        // Runs after the style block, so when both bits are dirty levelText gets its background
        // and colour first and then its status text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelSignStatusText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGoldText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
