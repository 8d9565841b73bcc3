/*
 * Binds the feedback detail page. The constructor maps nine tagged views, gives slots 1 to 4 to
 * AbstractBannerBinding, keeps 0 and 5 to 8 itself, clears every tag and schedules a full bind.
 * setVariable stores the FeedbackDetailViewModel in the inherited mModel and raises bit 0x10.
 * executeBindings registers the model's feedback bean, two time strings and reply visibility as
 * local ids 0 to 3, writes the content, reply and both times, and applies one visibility to the
 * reply and its time. Setting any of those observables comes back through onFieldChange as its bit
 * and triggers another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.quizking.BR;
import com.qr.quizking.bean.FeedbackDetailBean;

import app.feedback.detail.FeedbackDetailViewModel;

/**
 * Binding for activity_feedback_detail: the feedback's text and time, and the reply with its time
 * when there is one.
 */
public class FeedbackDetailBinding extends AbstractBannerBinding {

    /** 0x1 feedback, 0x2 createdTime, 0x4 replyTime, 0x8 replyVisible, 0x10 model replaced, 0x20 all. */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView createdTimeText;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView replyTimeText;

    public FeedbackDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root layout, 1 to 4 the banner views the base class takes, 5 to 8 the
        // four texts kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FeedbackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the four observables registered in executeBindings.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.contentText = (TextView) bindings[5];
        this.createdTimeText = (TextView) bindings[6];
        this.replyText = (TextView) bindings[7];
        this.replyTimeText = (TextView) bindings[8];
        // Runs over all nine slots, root included, so every binding tag is cleared once the views
        // are held.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit and replaces any bits already pending.
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            // mModel is inherited from AbstractBannerBinding's line of classes; only BR.viewModel
            // is accepted.
            this.mModel = (FeedbackDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField and ObservableInt report a plain set as BR._all; a new replyVisible
        // value arrives as local id 3 and sets 1L << 3 = 0x8.
        if (fieldId != BR._all || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Bits are dropped unread because each pass rewrites all four texts and both visibilities.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        FeedbackDetailViewModel model = this.mModel;
        ObservableField<FeedbackDetailBean> feedback = model == null ? null : model.getFeedback();
        ObservableField<String> createdTime = model == null ? null : model.getCreatedTime();
        ObservableField<String> replyTime = model == null ? null : model.getReplyTime();
        ObservableInt replyVisible = model == null ? null : model.getReplyVisible();
        updateRegistration(0, feedback);
        updateRegistration(1, createdTime);
        updateRegistration(2, replyTime);
        updateRegistration(3, replyVisible);
        // Content and reply both come from the one bean, so setting a new bean updates both texts
        // together.
        FeedbackDetailBean bean = feedback == null ? null : feedback.get();
        // With no model the reply rows fall back to View.GONE; otherwise the int goes to
        // setVisibility as is, so it is expected to be VISIBLE, INVISIBLE or GONE.
        int visibility = replyVisible == null ? View.GONE : replyVisible.get();
        TextViewBindingAdapter.setText(contentText, bean == null ? null : bean.getContent());
        TextViewBindingAdapter.setText(createdTimeText, createdTime == null ? null : createdTime.get());
        TextViewBindingAdapter.setText(replyText, bean == null ? null : bean.getReply());
        TextViewBindingAdapter.setText(replyTimeText, replyTime == null ? null : replyTime.get());
        // Reply text and reply time receive the same value here, so they show or hide together.
        replyText.setVisibility(visibility);
        replyTimeText.setVisibility(visibility);
    }
}
