/*
 * Renders one answer choice from an AnswerItemViewModel: its text, a label color, a container
 * background, a correct/wrong icon and whether the row can be clicked. The three
 * ObservableField<Integer> values tintRes, answerState and iconRes sit in registration slots 0 to
 * 2, and each sets its own dirty bit through onFieldChange. The plain fields clickCommand, answer
 * and correct are read only when the view model is replaced or everything is invalidated.
 * executeBindings snapshots the bits and updates only the views whose mask matches.
 */
package app.databinding;

import com.qr.quizking.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quiz.home.AnswerItemViewModel;
import app.mvvm.core.binding.BindingAdapters;
import app.mvvm.core.binding.command.BindingCommand;

public class StatusItemBinding extends StatusBaseBinding {

    /**
     * Bits: 0x1 tintRes, 0x2 answerState, 0x4 iconRes, 0x8 viewModel, 0x10 invalidate all; any
     * higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView iconView;


    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views come from binding tags, so no id map is passed: slot 0 is the container,
        // 1 the label, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // receives the views collected by mapBindings
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per ObservableField<Integer>.
        super(bindingComponent, root, 3, (TextView) bindings[1]);


        this.container = (RelativeLayout) bindings[0];

        this.container.setTag(null);

        this.iconView = (ImageView) bindings[2];

        this.iconView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 1; the 0x8 bit it sets is in every mask, so a new view model refreshes every
     * view on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (AnswerItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is tintRes, 1 is answerState and 2 is iconRes, matching the updateRegistration calls;
     * other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTintRes((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelAnswerState((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelIconRes((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the field's whole value, sets the bit and returns true so that a
     * rebind is requested.
     */
    private boolean onChangeViewModelTintRes(ObservableField<Integer> viewModelTintRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnswerState(ObservableField<Integer> viewModelAnswerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconRes(ObservableField<Integer> viewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnswerItemViewModel viewModel = this.viewModel;
        Integer viewModelTintResGet = null;
        boolean viewModelTintResNull = false;
        boolean viewModelAnswerStateEquals2 = false;
        boolean viewModelAnswerStateNotEquals2 = false;
        BindingCommand viewModelClickCommand = null;
        String viewModelAnswer = null;
        int viewModelCorrectIcon = 0;
        Integer viewModelIconResGet = null;
        boolean viewModelIconResNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null view model, field or value leaves viewModelTintResGet null and
            // viewModelTintResNull true, which selects the default label color later.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Integer> viewModelTintRes = null;
                if (viewModel != null) {
                    // read viewModel.tintRes
                    viewModelTintRes = viewModel.tintRes;
                }
                updateRegistration(0, viewModelTintRes);

                if (viewModelTintRes != null) {
                    // read viewModel.tintRes.get()
                    viewModelTintResGet = viewModelTintRes.get();
                }

                // is viewModel.tintRes.get() == null
                viewModelTintResNull = viewModelTintResGet == null;

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelTintResNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> viewModelAnswerState = null;

                if (viewModel != null) {
                    // read viewModel.answerState
                    viewModelAnswerState = viewModel.answerState;
                }
                updateRegistration(1, viewModelAnswerState);

                // read viewModel.answerState.get()
                int viewModelAnswerStateGet = ViewDataBinding.safeUnbox(viewModelAnswerState != null ? viewModelAnswerState.get() : null);

                // read viewModel.answerState.get() == 2
                viewModelAnswerStateEquals2 = (viewModelAnswerStateGet == 2);
                // read viewModel.answerState.get() != 2
                viewModelAnswerStateNotEquals2 = (viewModelAnswerStateGet != 2);
            }
            // clickCommand, answer and correct are not observable, so changes to them on the same
            // view model appear only after setVariable or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelCorrect = false;

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.answer
                    viewModelAnswer = viewModel.answer;
                    // read viewModel.correct
                    viewModelCorrect = viewModel.correct;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelCorrect) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The icon resource is chosen here but applied only under the 0x18 mask, together
                // with the click command and the text.
                viewModelCorrectIcon = viewModelCorrect ? R.mipmap.answer_icon_correct : R.mipmap.answer_icon_wrong;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> viewModelIconRes = null;

                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.iconRes;
                }
                updateRegistration(2, viewModelIconRes);

                if (viewModelIconRes != null) {
                    // read viewModel.iconRes.get()
                    viewModelIconResGet = viewModelIconRes.get();
                }
                viewModelIconResNull = viewModelIconResGet == null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIconResNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // tintRes holds a color value, which setTextColor uses as-is; a null value falls back to
        // the answer_label_default color resource. The 0 default is never applied, because
        // setTextColor runs under the same 0x19 mask.
        int labelTextColor = ((dirtyFlags & 0x19L) != 0)
                ? (viewModelTintResNull ? ViewDataBinding.getColorFromResource(this.labelText, R.color.answer_label_default) : viewModelTintResGet.intValue())
                : 0;
        // Unlike tintRes, iconRes holds a drawable resource id for setBackgroundResource; null
        // falls back to bg_answer_item_default.
        int containerBackground = ((dirtyFlags & 0x1cL) != 0)
                ? (viewModelIconResNull ? R.drawable.bg_answer_item_default : viewModelIconResGet.intValue())
                : 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            this.container.setBackgroundResource(containerBackground);
        }
        // Both settings come from a single answerState read, so clickability and icon visibility
        // always change together.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.container.setClickable(viewModelAnswerStateNotEquals2);
            this.iconView.setVisibility(viewModelAnswerStateEquals2 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindClickCommand(this.container, viewModelClickCommand, true);
            this.iconView.setImageResource(viewModelCorrectIcon);
            TextViewBindingAdapter.setText(this.labelText, viewModelAnswer);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.labelText.setTextColor(labelTextColor);
        }
    }

    // flag mapping
    // flag 0 = viewModel.tintRes
    // flag 1 = viewModel.answerState
    // flag 2 = viewModel.iconRes
    // flag 3 = viewModel
    // end flag mapping
}
