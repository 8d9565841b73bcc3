/*
 * Binds the profile screen to a HomeViewModel: avatar, home id and diamond count come from its
 * user info, while gold text, gold balance and nickname come from observable string fields.
 * setVariable stores the model and marks bit 0x10, and invalidateAll marks 0x20. onFieldChange
 * marks one bit per observable: 0x1 gold balance, 0x2 gold text, 0x4 user info, 0x8 nickname.
 * executeBindings snapshots and clears these bits, then rereads, re-registers and writes only the
 * observables whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qr.quizking.BR;

import app.home.HomeViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.quizking.R;
import com.qr.quizking.bean.UserInfoBean;
import com.qr.quizking.widget.RoundCornerImageView;

import app.mvvm.core.binding.BindingAdapters;

public class ProfileFragmentBinding extends ProfileBaseBinding  {
    
    /**
     * Slots 0 to 6 are filled from the layout's binding tags. This table places the remaining
     * id-bearing views in slots 7 to 39, which makes 40 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_profile, 7);
        sViewsWithIds.put(R.id.nest, 8);
        sViewsWithIds.put(R.id.wallet_frame, 9);
        sViewsWithIds.put(R.id.wallet_bg, 10);
        sViewsWithIds.put(R.id.action_header, 11);
        sViewsWithIds.put(R.id.gold_bg, 12);
        sViewsWithIds.put(R.id.gold_text, 13);
        sViewsWithIds.put(R.id.gold_balance, 14);
        sViewsWithIds.put(R.id.add_gold, 15);
        sViewsWithIds.put(R.id.diamond_bg, 16);
        sViewsWithIds.put(R.id.diamond_text, 17);
        sViewsWithIds.put(R.id.diamond_balance, 18);
        sViewsWithIds.put(R.id.add_diamond, 19);
        sViewsWithIds.put(R.id.money_button, 20);
        sViewsWithIds.put(R.id.wallet_line, 21);
        sViewsWithIds.put(R.id.setting_button, 22);
        sViewsWithIds.put(R.id.empty_button, 23);
        sViewsWithIds.put(R.id.privacy_button, 24);
        sViewsWithIds.put(R.id.shop_name, 25);
        sViewsWithIds.put(R.id.shop_line, 26);
        sViewsWithIds.put(R.id.shop_button, 27);
        sViewsWithIds.put(R.id.backpack_name, 28);
        sViewsWithIds.put(R.id.backpack_line, 29);
        sViewsWithIds.put(R.id.backpack_button, 30);
        sViewsWithIds.put(R.id.background_line, 31);
        sViewsWithIds.put(R.id.background_title, 32);
        sViewsWithIds.put(R.id.background_button, 33);
        sViewsWithIds.put(R.id.frame_line, 34);
        sViewsWithIds.put(R.id.frame_button, 35);
        sViewsWithIds.put(R.id.union_name, 36);
        sViewsWithIds.put(R.id.union_button, 37);
        sViewsWithIds.put(R.id.ad_container, 38);
        sViewsWithIds.put(R.id.ad_template, 39);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView homeIdText;
    
    /**
     * Holds the dirty bits 0x1 to 0x20 listed above. The initial -1 keeps every bit set until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves ids 0 to 3 for the observables registered in
        // executeBindings. Each slot is cast to the type of the matching superclass parameter, so
        // this order must track the superclass constructor exactly.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[38]
            , (RoundCornerImageView) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (View) bindings[15]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LottieAnimationView) bindings[10]
            , (LinearLayout) bindings[22]
            , (TemplateView) bindings[39]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[11]
            , (NestedScrollView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[36]
            , (TextView) bindings[25]
            , (View) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (View) bindings[29]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (View) bindings[33]
            , (TextView) bindings[34]
            , (View) bindings[35]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (View) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        // Each view that expressions write to has the binding tag it was found by cleared.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeIdText = (TextView) bindings[3];
        this.homeIdText.setTag(null);
        this.goldText.setTag(null);
        this.diamondText.setTag(null);
        this.goldBalance.setTag(null);
        this.nicknameText.setTag(null);
        
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38),
                // so this forces a full pass over all four observables.
                mDirtyFlags = 32L;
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
        // Bit 0x10 also falls inside every mask, so a new model rereads and re-registers all four
        // observables. A null model unregisters them, clears both gold texts, shows an empty
        // nickname and formats home id and diamonds as 0.
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Tells observers of this binding that the variable changed before the rebind is
            // requested.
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
        // localFieldId is the id given to updateRegistration, so 0 to 3 select gold balance, gold
        // text, user info and nickname. An unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldBalance((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoldText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((ObservableField<UserInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldBalance(ObservableField<String> ViewModelGoldBalance, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. A change reported under any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldText(ObservableField<String> ViewModelGoldText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoBean> ViewModelUserInfo, int fieldId) {
        // One bit covers avatar, home id and diamonds, so a new bean refreshes all three views
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views are written
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelNicknameNull = false;
        String viewModelGoldBalanceGet;
        String viewModelGoldTextGet;
        String viewModelUserInfoAvatar;
        String homeIdString;
        String diamondString;
        String viewModelNicknameGet;
        // 0x3f is the union of all six bits. When none of them is set, every value stays null and
        // no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: if only the gold text changed, dirtyFlags is 0x2. 0x2 & 0x31 is 0, so
                // the gold balance is neither reread nor re-registered, while 0x2 & 0x32 is
                // nonzero and only goldText is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<String> viewModelGoldBalance = (viewModel != null) ? viewModel.goldBalance : null;
                        // Re-registering with the current field moves the listener to a replaced
                        // ObservableField, and a null field unregisters id 0.
                        updateRegistration(0, viewModelGoldBalance);
                        viewModelGoldBalanceGet = (viewModelGoldBalance != null) ? viewModelGoldBalance.get() : null;
                } else {
                        viewModelGoldBalanceGet = null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<String> viewModelGoldText = (viewModel != null) ? viewModel.goldText : null;
                        updateRegistration(1, viewModelGoldText);
                        viewModelGoldTextGet = (viewModelGoldText != null) ? viewModelGoldText.get() : null;
                } else {
                        viewModelGoldTextGet = null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<UserInfoBean> viewModelUserInfoField = (viewModel != null) ? viewModel.userInfo : null;
                        updateRegistration(2, viewModelUserInfoField);
                        UserInfoBean viewModelUserInfo = (viewModelUserInfoField != null) ? viewModelUserInfoField.get() : null;
                        long viewModelUserInfoHomeId;
                        int viewModelUserInfoDiamond;
                        // A missing bean falls back to home id 0, diamonds 0 and a null avatar, so
                        // both counts still render.
                        if (viewModelUserInfo != null) {
                                viewModelUserInfoAvatar = viewModelUserInfo.getAvatar();
                                viewModelUserInfoHomeId = viewModelUserInfo.getHomeId();
                                viewModelUserInfoDiamond = viewModelUserInfo.getDiamond();
                        } else {
                                viewModelUserInfoHomeId = 0L;
                                viewModelUserInfoDiamond = 0;
                                viewModelUserInfoAvatar = null;
                        }
                        // Both numbers go through the same count_value string resource, a long for
                        // the home id and an int for the diamonds.
                        homeIdString = homeIdText.getResources().getString(R.string.count_value, viewModelUserInfoHomeId);
                        diamondString = diamondText.getResources().getString(R.string.count_value, viewModelUserInfoDiamond);
                } else {
                        homeIdString = null;
                        diamondString = null;
                        viewModelUserInfoAvatar = null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<String> viewModelNickname = (viewModel != null) ? viewModel.nickname : null;
                        updateRegistration(3, viewModelNickname);
                        viewModelNicknameGet = (viewModelNickname != null) ? viewModelNickname.get() : null;
                        // The null test is kept so the later step can turn a null nickname into an
                        // empty string.
                        viewModelNicknameNull = viewModelNicknameGet == null;
                        if((dirtyFlags & 0x38L) != 0) {
                                if(viewModelNicknameNull) {
                                        // Bits 0x80 and 0x40 record, in the local copy only, which
                                        // branch the nickname took.
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                } else {
                        viewModelNicknameGet = null;
                }
        } else {
                viewModelNicknameGet = null;
                viewModelGoldBalanceGet = null;
                homeIdString = null;
                diamondString = null;
                viewModelUserInfoAvatar = null;
                viewModelGoldTextGet = null;
        }
        // a missing nickname is shown as an empty text
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelNicknameNull) {
                        viewModelNicknameGet = "";
                }
        } else {
                viewModelNicknameGet = null;
        }

        // Avatar, home id and diamonds are written together from a single UserInfoBean read.
        if ((dirtyFlags & 0x34L) != 0) {
            // The avatar string is passed to BindingAdapters.loadImage together with the
            // default_avatar mipmap.
            BindingAdapters.loadImage(this.avatarImage, viewModelUserInfoAvatar, R.mipmap.default_avatar);
            TextViewBindingAdapter.setText(this.homeIdText, homeIdString);
            TextViewBindingAdapter.setText(this.diamondText, diamondString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.goldText, viewModelGoldTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.goldBalance, viewModelGoldBalanceGet);
        }
        // Whenever a nickname bit is set the text is written, and it is the empty string when the
        // field holds null.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
        }
    }
}
