/*
 * Binds a scratch-card screen to a ScratchViewModel. Three ObservableField<String> texts fill
 * nameText, labelText and valueText, and the ObservableField<ScratchBean> card supplies six
 * formatted draw amounts and one image string. An ObservableList with its item binding fills the
 * list view. Each observable has its own slot and dirty bit (0x1 gold, 0x2 diamond, 0x4 progress,
 * 0x8 card, 0x10 items), with 0x20 for a new view model and 0x40 for invalidateAll. Change
 * handlers and setVariable only OR bits into mDirtyFlags; executeBindings later reapplies just the
 * groups whose mask meets them and removes the list's item animator only on a full invalidate.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.scratch.ScratchViewModel;
import com.qr.quizking.bean.ScratchBean;
import com.qr.quizking.widget.ScratchView;

@SuppressWarnings("unchecked")
public class ScratchCardBinding extends ScratchBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views found by id take slots 18 to 34, after the eighteen tag-found views in slots 0 to
        // 17.
        viewIds.put(R.id.status_bar_view, 18);
        viewIds.put(R.id.loadingContainer, 19);
        viewIds.put(R.id.backImage, 20);
        viewIds.put(R.id.text_view_056c, 21);
        viewIds.put(R.id.text_view_05b8, 22);
        viewIds.put(R.id.footer_text, 23);
        viewIds.put(R.id.first_extra_image, 24);
        viewIds.put(R.id.second_extra_image, 25);
        viewIds.put(R.id.third_extra_image, 26);
        viewIds.put(R.id.fourth_extra_image, 27);
        viewIds.put(R.id.fifth_extra_image, 28);
        viewIds.put(R.id.sixth_extra_image, 29);
        viewIds.put(R.id.scratch_view, 30);
        viewIds.put(R.id.header_layout, 31);
        viewIds.put(R.id.header_icon_start, 32);
        viewIds.put(R.id.header_icon_end, 33);
        viewIds.put(R.id.frame_container, 34);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView draw1Text;
    @NonNull
    public final TextView draw2Text;
    @NonNull
    public final TextView draw3Text;
    @NonNull
    public final TextView draw4Text;
    @NonNull
    public final TextView draw5Text;
    @NonNull
    public final TextView draw6Text;

    public ScratchCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: 0 to 17 by tag and 18 to 34 from the id map, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIds));
    }

    // the views are looked up once and handed to the base class
    private ScratchCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               final Object[] bindings) {
        // The 5 is the observable slot count, 0 to 4, matching onFieldChange. Slots 5 to 10 become
        // the six icon images the base class holds, and slot 17 becomes its list view.
        super(bindingComponent, root, 5, (FrameLayout) bindings[34], (FrameLayout) bindings[19],
                (ImageView) bindings[20], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[24], (ImageView) bindings[25],
                (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28],
                (ImageView) bindings[29], (ImageView) bindings[32], (ImageView) bindings[33],
                (RelativeLayout) bindings[31], (RecyclerView) bindings[17], (ScratchView) bindings[30],
                (View) bindings[18], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23]);
        // The six base-class icons and the list view came from tag-found slots, so their tags are
        // reset like those of the fields stored below.
        this.iconSearch.setTag(null);
        this.iconShare.setTag(null);
        this.iconSettings.setTag(null);
        this.iconClose.setTag(null);
        this.iconMore.setTag(null);
        this.iconEdit.setTag(null);
        // Slot order differs from field order: 1 labelText, 2 nameText, 3 iconImage, 4 valueText,
        // and 11 to 16 run from draw6Text down to draw1Text.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.draw6Text = (TextView) bindings[11];
        this.draw6Text.setTag(null);
        this.draw5Text = (TextView) bindings[12];
        this.draw5Text.setTag(null);
        this.draw4Text = (TextView) bindings[13];
        this.draw4Text.setTag(null);
        this.draw3Text = (TextView) bindings[14];
        this.draw3Text.setTag(null);
        this.draw2Text = (TextView) bindings[15];
        this.draw2Text.setTag(null);
        this.draw1Text = (TextView) bindings[16];
        this.draw1Text.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 meets every group mask. It is also the only bit that reaches the
            // setItemAnimator branch, whose mask is 0x40 itself.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // A new view model sets 0x20, which is in every group mask except 0x40. All texts,
            // images and the adapter are therefore reapplied, but the item animator is left alone.
            this.viewModel = (ScratchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            // Observers of this binding hear that variable 1 changed. The view update waits for
            // the requested rebind.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 gold, 1 diamond, 2
        // progress, 3 card, 4 items. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoldText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDiamondText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelProgressText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCard((ObservableField<ScratchBean>) object, fieldId);
            case 4:
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoldText(ObservableField<String> ViewModelGoldText, int fieldId) {
        // Only the whole-value change (field id 0) counts, and returning true makes the base class
        // schedule a rebind. Bit 0x1 later reaches only the 0x61 group, so just nameText is reset.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiamondText(ObservableField<String> ViewModelDiamondText, int fieldId) {
        // Bit 0x2 reaches only the 0x62 group, which sets labelText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressText(ObservableField<String> ViewModelProgressText, int fieldId) {
        // Bit 0x4 reaches only the 0x64 group, which sets valueText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCard(ObservableField<ScratchBean> ViewModelCard, int fieldId) {
        // Bit 0x8 reaches the 0x68 group, which reformats all six draw texts and reloads all seven
        // images.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // Bit 0x10 reaches the 0x70 group, so the adapter is reset with the current list and item
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives mid-pass
        // sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGoldTextGet = null;
        String viewModelDiamondTextGet = null;
        String viewModelProgressTextGet = null;
        int viewModelCardDraw6 = 0;
        int viewModelCardDraw5 = 0;
        int viewModelCardDraw4 = 0;
        com.qr.quizking.bean.ScratchBean viewModelCardGet = null;
        int viewModelCardDraw3 = 0;
        int viewModelCardDraw2 = 0;
        int viewModelCardDraw1 = 0;

        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ScratchViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelGoldText = null;
        String viewModelCardDraw6Resources = null;
        String viewModelCardDraw5Resources = null;
        String viewModelCardDraw4Resources = null;
        String viewModelCardDraw3Resources = null;
        String viewModelCardDraw2Resources = null;
        String viewModelCardDraw1Resources = null;
        String viewModelCardImage = null;
        ObservableField<String> viewModelDiamondText = null;
        ObservableField<String> viewModelProgressText = null;
        ObservableField<com.qr.quizking.bean.ScratchBean> viewModelCard = null;
        ObservableList viewModelItems = null;


        // 0x7f is the union of all seven bits. The group checks below narrow it down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a gold text change alone gives 0x1. 0x1 & 0x61 is nonzero, but 0x1 masked
            // with 0x62, 0x64, 0x68 and 0x70 is 0, so only this block and the nameText update run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGoldText()
                    viewModelGoldText = viewModel.getGoldText();
                }
                // Points slot 0 at the current gold field. With a null view model this passes null
                // and removes the old listener.
                updateRegistration(0, viewModelGoldText);


                if (viewModelGoldText != null) {
                    // read viewModel.getGoldText().get()
                    viewModelGoldTextGet = viewModelGoldText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDiamondText()
                    viewModelDiamondText = viewModel.getDiamondText();
                }
                updateRegistration(1, viewModelDiamondText);


                if (viewModelDiamondText != null) {
                    // read viewModel.getDiamondText().get()
                    viewModelDiamondTextGet = viewModelDiamondText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgressText()
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateRegistration(2, viewModelProgressText);


                if (viewModelProgressText != null) {
                    // read viewModel.getProgressText().get()
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
            }
            // Taken for a card change, a new view model or invalidateAll (0x08, 0x20 or 0x40).
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCard()
                    viewModelCard = viewModel.getCard();
                }
                // Slot 3 now follows the current card field, so a replaced bean comes back through
                // onChangeViewModelCard.
                updateRegistration(3, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.getCard().get()
                    viewModelCardGet = viewModelCard.get();
                }


                // With no card, or a card field holding null, every draw stays 0 and the image
                // stays null. The texts below are still formatted.
                if (viewModelCardGet != null) {
                    // read viewModel.getCard().get().draw6
                    viewModelCardDraw6 = viewModelCardGet.getDraw6();
                    // read viewModel.getCard().get().draw5
                    viewModelCardDraw5 = viewModelCardGet.getDraw5();
                    // read viewModel.getCard().get().draw4
                    viewModelCardDraw4 = viewModelCardGet.getDraw4();
                    // read viewModel.getCard().get().draw3
                    viewModelCardDraw3 = viewModelCardGet.getDraw3();
                    // read viewModel.getCard().get().draw2
                    viewModelCardDraw2 = viewModelCardGet.getDraw2();
                    // read viewModel.getCard().get().draw1
                    viewModelCardDraw1 = viewModelCardGet.getDraw1();
                    // read viewModel.getCard().get().getImage()
                    viewModelCardImage = viewModelCardGet.getImage();
                }

                // Each amount is passed as the single format argument of the gold_amount string.
                // For example, draw6 = 50 is formatted with 50, and a missing card gives 0.
                viewModelCardDraw6Resources = draw6Text.getResources().getString(R.string.gold_amount, viewModelCardDraw6);
                viewModelCardDraw5Resources = draw5Text.getResources().getString(R.string.gold_amount, viewModelCardDraw5);
                viewModelCardDraw4Resources = draw4Text.getResources().getString(R.string.gold_amount, viewModelCardDraw4);
                viewModelCardDraw3Resources = draw3Text.getResources().getString(R.string.gold_amount, viewModelCardDraw3);
                viewModelCardDraw2Resources = draw2Text.getResources().getString(R.string.gold_amount, viewModelCardDraw2);
                viewModelCardDraw1Resources = draw1Text.getResources().getString(R.string.gold_amount, viewModelCardDraw1);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Points slot 4 at the current list, so later list changes come back through
                // onChangeViewModelItems.
                updateRegistration(4, viewModelItems);
            }
        }

        // The same card image string is loaded into each of the six base-class icons and into
        // iconImage.
        if ((dirtyFlags & 0x68L) != 0) {
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconSearch, viewModelCardImage, 0);
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconShare, viewModelCardImage, 0);
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconSettings, viewModelCardImage, 0);
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconClose, viewModelCardImage, 0);
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconMore, viewModelCardImage, 0);
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconEdit, viewModelCardImage, 0);
            TextViewBindingAdapter.setText(this.draw6Text, viewModelCardDraw6Resources);
            TextViewBindingAdapter.setText(this.draw5Text, viewModelCardDraw5Resources);
            TextViewBindingAdapter.setText(this.draw4Text, viewModelCardDraw4Resources);
            TextViewBindingAdapter.setText(this.draw3Text, viewModelCardDraw3Resources);
            TextViewBindingAdapter.setText(this.draw2Text, viewModelCardDraw2Resources);
            TextViewBindingAdapter.setText(this.draw1Text, viewModelCardDraw1Resources);
            app.mvvm.core.binding.BindingAdapters.loadImage(this.iconImage, viewModelCardImage, 0);
        }
        // Diamond text goes to labelText, gold text to nameText and progress text to valueText.
        // Each text is null when its field or the view model is null.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelDiamondTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelGoldTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs only on a full invalidate (constructor or invalidateAll), not on
            // setVariable or field changes.
            this.listView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes the list and item binding read above. Both are null when the view model is
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
