/*
 * Binds one feedback row to a FeedItemViewModel. It writes the item content, created time and
 * reply text into three TextViews, colors the status text by reply state and attaches the click
 * command to the row. Changes arrive two ways: setVariable swaps the whole view model, and
 * onFieldChange reacts to the four ObservableFields registered under local ids 0 to 3. Both paths
 * only OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags, re-reads only the fields whose bits are set and pushes those values to the views.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback.list.FeedItemViewModel;

import com.qr.quizking.bean.FeedItemBean;

import app.mvvm.core.binding.command.BindingCommand;

public class FeedItemBindingImpl extends FeedItemBinding {
    /**
     * Bit layout: 1 createdTime, 2 itemBean, 4 replyState, 8 replyText, 16 view model replaced, 32
     * full invalidate. The constructor replaces the -1 start value with 32.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout itemRoot;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView statusText;

    public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so mapBindings fills the four slots from the views' binding tags,
        // with slot 0 as the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.itemRoot = (LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            // A new view model makes every field stale, so bit 16 is set; every mask in
            // executeBindings includes 16, which forces all fields to be re-read and
            // re-registered.
            this.viewModel = (FeedItemViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 createdTime, 1
        // itemBean, 2 replyState, 3 replyText.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCreatedTime((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelItemBean((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelReplyState((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelReplyText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCreatedTime(ObservableField<String> viewModelCreatedTime, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its whole value changes; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItemBean(ObservableField<FeedItemBean.FeedItemBeanItem> viewModelItemBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelReplyState(ObservableField<Integer> viewModelReplyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelReplyText(ObservableField<String> viewModelReplyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        int viewModelReplyStateGetInteger = 0;
        String viewModelItemBeanGetContent = null;
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedItemViewModel viewModel = this.viewModel;
        String viewModelCreatedTimeGet = null;
        Integer viewModelReplyStateGet = null;
        FeedItemBean.FeedItemBeanItem viewModelItemBeanGet = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelReplyTextGetx = null;
        // Each mask combines a field's own bit with 16 and 32: 49 createdTime, 50 itemBean, 52
        // replyState, 56 replyText, 48 click command. A replyState change alone leaves flags at 4.
        // Since 4 & 52 is nonzero while 4 & 49, 4 & 50 and 4 & 56 are zero, only the status color
        // is refreshed.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> viewModelCreatedTime = viewModel != null ? viewModel.createdTime : null;
                // Re-registering under id 0 moves the change listener to the current view model's
                // field, or drops it when the view model is null.
                this.updateRegistration(0, viewModelCreatedTime);
                if (viewModelCreatedTime != null) {
                    viewModelCreatedTimeGet = viewModelCreatedTime.get();
                }
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<FeedItemBean.FeedItemBeanItem> viewModelItemBean = viewModel != null ? viewModel.itemBean : null;
                this.updateRegistration(1, viewModelItemBean);
                if (viewModelItemBean != null) {
                    viewModelItemBeanGet = viewModelItemBean.get();
                }

                if (viewModelItemBeanGet != null) {
                    viewModelItemBeanGetContent = viewModelItemBeanGet.getContent();
                }
            }

            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<Integer> viewModelReplyState = viewModel != null ? viewModel.replyState : null;
                this.updateRegistration(2, viewModelReplyState);
                if (viewModelReplyState != null) {
                    viewModelReplyStateGet = viewModelReplyState.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing view model or an unset reply
                // state gets the state-0 color.
                viewModelReplyStateGetInteger = ViewDataBinding.safeUnbox(viewModelReplyStateGet);
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> viewModelReplyText = viewModel != null ? viewModel.replyText : null;
                this.updateRegistration(3, viewModelReplyText);
                if (viewModelReplyText != null) {
                    viewModelReplyTextGetx = viewModelReplyText.get();
                }
            }
        }

        if ((dirtyFlags & 48L) != 0L) {
            // The click command is under mask 48 alone, so it is rebound only when the view model
            // is replaced or all bindings are invalidated, never on a field change.
            app.mvvm.core.binding.BindingAdapters.onClickCommand(this.itemRoot, viewModelClickCommand, false);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, viewModelItemBeanGetContent);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCreatedTimeGet);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelReplyTextGetx);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // State 0 and state 1 each set their own fixed color; any other value keeps whatever
            // color the previous bind left.
            if (viewModelReplyStateGetInteger == 0) {
                this.statusText.setTextColor(Color.parseColor("#FF3DB573"));
            } else if (viewModelReplyStateGetInteger == 1) {
                this.statusText.setTextColor(Color.parseColor("#FF808080"));
            }
        }

    }
}
