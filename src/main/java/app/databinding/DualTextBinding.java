/*
 * Binds a two-line row: a MonopolyRecordItemViewModel's numText and dateText observable strings
 * are shown in titleText and subtitleText. setVariable stores the item and the two onChange
 * handlers mark a field dirty when its observable fires. executeBindings then reads and clears the
 * dirty bits under the lock, re-registers the observables and pushes only the affected texts. Bit
 * 0x1 means dateText changed, 0x2 numText changed, 0x4 item replaced and 0x8 everything
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qr.quizking.BR;

import app.quiz.ui.dialog.listeners.MonopolyRecordItemViewModel;

public class DualTextBinding extends ItemBinding  {


    /**
     * Pending-change bits shared by all binding methods, read and written only inside
     * synchronized(this); the constructor replaces this initial value with 0x8.
     */
    public long dirtyFlags = -1L;


    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;



    public DualTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for item.dateText and 1 for item.numText, matching the
        // updateRegistration indices and the onFieldChange switch.
        super(bindingComponent, root, 2
        );
        // Finds the layout's three views through their binding tags; with no id map, slot 0 is the
        // root LinearLayout and slots 1 and 2 are the two texts.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null);
        this.layout = (LinearLayout) views[0];
        this.layout.setTag(null);
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) views[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Invalidate all.


        synchronized(this) {
            // Only the invalidate-all bit, which every mask in executeBindings contains, so the
            // first pass fills both texts.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemDateText = null;
        java.lang.String itemNumText = null;
        ObservableField<java.lang.String> itemDateText1 = null;
        ObservableField<java.lang.String> itemNumText1 = null;
        // Snapshots and resets the flags as one step, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MonopolyRecordItemViewModel item = this.mItem;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is dateText changed, item replaced or invalidate-all. For example, a dateText
            // notification sets 0x1, which matches here but not 0xe, so only subtitleText is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.dateText
                    itemDateText1 = item.dateText;
                }
                // Moves the slot-0 listener to the current observable; when item is null, null is
                // passed and the old registration is dropped, so a former item's field no longer
                // triggers rebinds.
                updateRegistration(0, itemDateText1);
                if (itemDateText1 != null) {
                    // read item.dateText.get()
                    itemDateText = itemDateText1.get();
                }
            }
            // 0xe is numText changed, item replaced or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.numText
                    itemNumText1 = item.numText;
                }
                updateRegistration(1, itemNumText1);
                if (itemNumText1 != null) {
                    // read item.numText.get()
                    itemNumText = itemNumText1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When item or its field is null, the text passed on is null.
            TextViewBindingAdapter.setText(this.titleText, itemNumText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemDateText);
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
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable this binding accepts; any other id returns false so the
            // caller can tell the variable does not belong here.
            if (1 == variableId) {
                this.mItem = (MonopolyRecordItemViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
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
        switch (localFieldId) {
        case 0 :
            return onChangeItemDateText((ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeItemNumText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDateText(ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-object notification counts; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumText(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



}
