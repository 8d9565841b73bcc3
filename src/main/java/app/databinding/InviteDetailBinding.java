/*
 * Fills an invite detail screen with the strings and reward counts of the InventConfigBeanV2 held
 * in the view model's ObservableField. setVariable stores the InviteViewModel and sets a dirty
 * bit, and a change inside the observed field sets another bit through onFieldChange.
 * requestRebind schedules executeBindings, which snapshots and clears the bits under the lock,
 * re-registers the observer on the current field and writes all thirteen text views. The
 * dirtyFlags long is shared by these methods and guarded by synchronized(this) on every read and
 * write.
 */
package app.databinding;

import com.qr.quizking.R;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qr.quizking.bean.InventConfigBeanV2;

import app.invent.listeners.InviteViewModel;

public class InviteDetailBinding extends InviteBaseBinding {

    /**
     * Lists views found by resource id, with their slots 14 to 25 in the 26-element array; slots 0
     * to 13 are filled from the binding tags mapBindings reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_view, 14);
        sViewsWithIds.put(R.id.loadingContainer, 15);
        sViewsWithIds.put(R.id.backImage, 16);
        sViewsWithIds.put(R.id.bottom_diamond_text, 17);
        sViewsWithIds.put(R.id.left_layout, 18);
        sViewsWithIds.put(R.id.titleLayout, 19);
        sViewsWithIds.put(R.id.count_text, 20);
        sViewsWithIds.put(R.id.right_layout, 21);
        sViewsWithIds.put(R.id.right_bottom, 22);
        sViewsWithIds.put(R.id.bottom_gold_text, 23);
        sViewsWithIds.put(R.id.left_bottom, 24);
        sViewsWithIds.put(R.id.coin_text, 25);
    }

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView depositText;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView bonusText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView nameText;
    /**
     * Bits: 0x1 inviteConfig changed, 0x2 viewModel replaced, 0x4 invalidate all. The
     * constructor's invalidateAll replaces the initial -1 with 0x4, and the first pass still takes
     * every branch because each 0x7 mask includes that bit.
     */
    public long dirtyFlags = -1;


    public InviteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    // receives the views collected by mapBindings
    private InviteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot, index 0, which executeBindings uses for the inviteConfig
        // field, then hands array slots to the parent's view fields.
        super(bindingComponent, root, 1, (FrameLayout) bindings[15], (ImageView) bindings[16],
                (TextView) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[18],
                (LinearLayout) bindings[21], (RelativeLayout) bindings[19], (View) bindings[14],
                (LinearLayout) bindings[24], (LinearLayout) bindings[22], (TextView) bindings[20],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[25]);


        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[11];
        this.descriptionText.setTag(null);
        this.timeText = (TextView) bindings[12];
        this.timeText.setTag(null);
        this.depositText = (TextView) bindings[13];
        this.depositText.setTag(null);
        this.inviteText = (TextView) bindings[5];
        this.inviteText.setTag(null);
        this.bonusText = (TextView) bindings[6];
        this.bonusText.setTag(null);
        this.extraText = (TextView) bindings[7];
        this.extraText.setTag(null);
        this.coinText = (TextView) bindings[9];
        this.coinText.setTag(null);

        this.diamondText.setTag(null);
        this.goldText.setTag(null);
        this.rewardText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in; every 0x7 test in executeBindings
     * matches that bit, so all texts are recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
     * Only id 1 is accepted; any other id returns false and leaves state unchanged. Assigning null
     * is allowed and gives null config texts and zero counts on the next pass.
     * notifyPropertyChanged(1) tells this binding's own listeners that the bindable viewModel
     * property changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (InviteViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId 0 is the slot registered for inviteConfig in executeBindings; any other slot
     * returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInviteConfig((ObservableField<InventConfigBeanV2>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals that the whole field value changed, as after ObservableField.set. Any
     * other property id returns false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelInviteConfig(ObservableField<InventConfigBeanV2> viewModelInviteConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and schedules its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteViewModel viewModel = this.viewModel;
        String viewModelInviteConfigText101 = null;
        String viewModelInviteConfigText102 = null;
        String viewModelInviteConfigText103 = null;
        String viewModelInviteConfigText151 = null;
        String viewModelInviteConfigText152 = null;
        String viewModelInviteConfigText153 = null;
        String inviteDiamondString = null;
        String inviteLargeGoldCoinsString = null;
        String homeIdString = null;
        String inviteGoldString = null;
        String inviteUserString = null;
        String inviteToActivateGoldCoinsString = null;
        String invitationRewardDiamondString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<InventConfigBeanV2> viewModelInviteConfig = null;
            if (viewModel != null) {
                // read viewModel.inviteConfig
                viewModelInviteConfig = viewModel.inventConfig;
            }
            // Moves the slot-0 listener to the current field and drops the one on any previous
            // view model's field; with a null view model it only unregisters.
            updateRegistration(0, viewModelInviteConfig);

            InventConfigBeanV2 viewModelInviteConfigGet = null;
            if (viewModelInviteConfig != null) {
                // read viewModel.inviteConfig.get()
                viewModelInviteConfigGet = viewModelInviteConfig.get();
            }

            // Defaults of 0 are formatted like real values, so a missing config shows count_value
            // filled with 0 instead of leaving the count views untouched.
            int inviteDiamond = 0;
            int inviteLargeGoldCoins = 0;
            long homeId = 0;
            int inviteGold = 0;
            int inviteUser = 0;
            int inviteToActivateGoldCoins = 0;
            int invitationRewardDiamond = 0;
            if (viewModelInviteConfigGet != null) {
                inviteDiamond = viewModelInviteConfigGet.getInviteDiamond();
                inviteLargeGoldCoins = viewModelInviteConfigGet.getInviteLargeGoldCoins();
                homeId = viewModelInviteConfigGet.getHomeId();
                viewModelInviteConfigText151 = viewModelInviteConfigGet.getText151();
                inviteGold = viewModelInviteConfigGet.getInviteGold();
                viewModelInviteConfigText152 = viewModelInviteConfigGet.getText152();
                viewModelInviteConfigText153 = viewModelInviteConfigGet.getText153();
                inviteUser = viewModelInviteConfigGet.getInviteUser();
                viewModelInviteConfigText102 = viewModelInviteConfigGet.getText102();
                inviteToActivateGoldCoins = viewModelInviteConfigGet.getInviteToActivateGoldCoins();
                viewModelInviteConfigText103 = viewModelInviteConfigGet.getText103();
                viewModelInviteConfigText101 = viewModelInviteConfigGet.getText101();
                invitationRewardDiamond = viewModelInviteConfigGet.getInvitationRewardDiamond();
            }

            // Each count goes through the same count_value format string with the number as its
            // only argument. For example, an inviteGold of 50 is passed as Integer 50, and homeId,
            // a long, is boxed as Long.
            inviteDiamondString = this.goldText.getResources().getString(R.string.count_value, Integer.valueOf(inviteDiamond));
            inviteLargeGoldCoinsString = this.coinText.getResources().getString(R.string.count_value, Integer.valueOf(inviteLargeGoldCoins));
            homeIdString = this.nameText.getResources().getString(R.string.count_value, Long.valueOf(homeId));
            inviteGoldString = this.rewardText.getResources().getString(R.string.count_value, Integer.valueOf(inviteGold));
            inviteUserString = this.diamondText.getResources().getString(R.string.count_value, Integer.valueOf(inviteUser));
            inviteToActivateGoldCoinsString = this.inviteText.getResources().getString(R.string.count_value, Integer.valueOf(inviteToActivateGoldCoins));
            invitationRewardDiamondString = this.extraText.getResources().getString(R.string.count_value, Integer.valueOf(invitationRewardDiamond));
        }
        // Both blocks test the same 0x7 mask that covers all three flags, so any pending change
        // rewrites all thirteen texts; TextViewBindingAdapter.setText skips a view whose text
        // content is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelInviteConfigText102);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelInviteConfigText103);
            TextViewBindingAdapter.setText(this.nameText, homeIdString);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelInviteConfigText151);
            TextViewBindingAdapter.setText(this.timeText, viewModelInviteConfigText152);
            TextViewBindingAdapter.setText(this.depositText, viewModelInviteConfigText153);
            TextViewBindingAdapter.setText(this.inviteText, inviteToActivateGoldCoinsString);
            TextViewBindingAdapter.setText(this.bonusText, viewModelInviteConfigText101);
            TextViewBindingAdapter.setText(this.extraText, invitationRewardDiamondString);
            TextViewBindingAdapter.setText(this.coinText, inviteLargeGoldCoinsString);
            TextViewBindingAdapter.setText(this.diamondText, inviteUserString);
            TextViewBindingAdapter.setText(this.goldText, inviteDiamondString);
            TextViewBindingAdapter.setText(this.rewardText, inviteGoldString);
        }
    }

    // flag mapping
    // flag 0 = viewModel.inviteConfig
    // flag 1 = viewModel
    // end flag mapping
}
