/*
 * Binds three text views to a WithdrawMainViewModel: titleView shows goldApproxText, subtitleView
 * shows the user's diamond count through the count_value string, and diamondView shows goldText.
 * The view model's three ObservableFields are watched in slots 0 to 2, and a change in one sets
 * its own dirty bit. executeBindings then refreshes only the view whose mask contains that bit,
 * while replacing the view model or invalidating refreshes all three. Flags are taken and cleared
 * under the object's lock, so a change made during binding leads to a later pass.
 */
package app.databinding;

import com.qr.quizking.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qr.quizking.bean.UserInfoBean;

import app.withdraw.list.WithdrawMainViewModel;

public class MainBindingImpl extends MainBinding {

    /**
     * Maps fourteen layout ids to slots 4 to 17 of the bindings array. Slots 0 to 3 (the root and
     * the three bound text views) are found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_0246, 4);
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.loadingContainer, 6);
        sViewsWithIds.put(R.id.backImage, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.menu_icon, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(R.id.linear_layout_03a0, 12);
        sViewsWithIds.put(R.id.badge_text, 13);
        sViewsWithIds.put(R.id.user_bar, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.badge_view, 17);
    }
    @NonNull
    public final android.widget.RelativeLayout root;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots in total: the root, three views found by tag and fourteen views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched observable fields. The casts follow the parent
        // constructor's parameter order: slot 2 becomes titleView, slot 3 subtitleView and slot 1
        // diamondView, while slot 8 goes to the countText parameter.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.qr.quizking.widget.CustomViewPager) bindings[16]
            );
        // Only the views that were found by tag have that tag cleared.
        this.diamondView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds every view. It replaces the all-ones start value
        // of the flags with 0x10.
        invalidateAll();
    }

    /**
     * Setting 0x10 alone is enough, because each mask tested in executeBindings (0x1f, 0x19, 0x1a
     * and 0x1c) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Id 1 stores the view model and sets bit 0x8. Masks 0x19, 0x1a and 0x1c all contain that bit,
     * so all three text views are rebound. Any other id returns false without changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (WithdrawMainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The slot numbers match the updateRegistration calls: 0 is goldText, 1 is userInfo and 2 is
     * goldApproxText.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.databinding.ObservableField<UserInfoBean>) object, fieldId);
            case 2 :
                return onChangeGoldApproxText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change of an ObservableField, and
     * returns true so that a rebind follows. The userInfo bit 0x2 is covered only by mask 0x1a.
     */
    private boolean onChangeUserInfo(androidx.databinding.ObservableField<UserInfoBean> UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is covered only by mask 0x1c, so a new approximate gold text rewrites titleView
     * alone.
     */
    private boolean onChangeGoldApproxText(androidx.databinding.ObservableField<java.lang.String> GoldApproxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is covered only by mask 0x19, so a goldText change rewrites diamondView alone.
     */
    private boolean onChangeGoldText(androidx.databinding.ObservableField<java.lang.String> GoldText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a userInfo change the flags are 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c are 0,
     * while 0x2 & 0x1a is 0x2, so only subtitleView is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int userInfoGetDiamond = 0;
        java.lang.String userInfoJavaLangStringGetResourcesGetStringJavaLangObjectGetDiamond = null;
        java.lang.String goldTextGetValue = null;
        java.lang.String goldApproxTextGetValue = null;
        UserInfoBean userInfoGetValue = null;
        androidx.databinding.ObservableField<UserInfoBean> userInfo = null;
        androidx.databinding.ObservableField<java.lang.String> goldApproxText = null;
        androidx.databinding.ObservableField<java.lang.String> goldText = null;
        WithdrawMainViewModel viewModel = this.viewModel;
        // Reads and resets the flags in one locked step, so a field change that arrives mid-pass
        // sets a new bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.goldText
                            goldText = viewModel.getGoldText();
                        }
                        // Attaches the slot 0 listener to the current goldText, or detaches it
                        // when the view model or the field is null.
                        updateRegistration(0, goldText);


                        if (goldText != null) {
                            // read viewModel.goldText.get()
                            goldTextGetValue = goldText.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userInfo
                            userInfo = viewModel.getUserInfo();
                        }
                        updateRegistration(1, userInfo);


                        if (userInfo != null) {
                            // read viewModel.userInfo.get()
                            userInfoGetValue = userInfo.get();
                        }


                        // Without user info the diamond count stays 0, and the count_value string
                        // is still formatted with that 0.
                        if (userInfoGetValue != null) {
                            // read viewModel.userInfo.get().diamond
                            userInfoGetDiamond = userInfoGetValue.getDiamond();
                        }


                        userInfoJavaLangStringGetResourcesGetStringJavaLangObjectGetDiamond = subtitleView.getResources().getString(R.string.count_value, userInfoGetDiamond);
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.goldApproxText
                            goldApproxText = viewModel.getGoldApproxText();
                        }
                        updateRegistration(2, goldApproxText);


                        if (goldApproxText != null) {
                            // read viewModel.goldApproxText.get()
                            goldApproxTextGetValue = goldApproxText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goldApproxTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, userInfoJavaLangStringGetResourcesGetStringJavaLangObjectGetDiamond);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondView, goldTextGetValue);
        }
    }
    /**
     * This all-ones start value is replaced by 0x10 when invalidateAll runs at the end of the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldText
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): goldApproxText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rebind everything
    flag mapping end*/
}
