/*
 * Binds an answer view model to a quiz home screen. User info fills the currency and count texts
 * and the sign icon. The current answer fills the question title, level, energy and progress texts
 * and the progress bar maximum. An Integer observable sets the bar's progress, an observable list
 * feeds the answer RecyclerView, and five ObservableInt values set view visibilities. Each of the
 * nine observables owns one local field slot and one dirty bit; executeBindings consumes all bits
 * in one locked snapshot and recomputes and writes only the groups whose bits are set.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.apk.NumberFormatter;
import app.quiz.home.AnswerViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qr.quizking.bean.AnswerBean;
import com.qr.quizking.bean.QuestionBean;
import com.qr.quizking.bean.UserInfoBean;

/**
 * The container, footer and title views have their own fields here because the superclass
 * constructor does not receive them.
 */
public class UserStatusBinding extends FragmentHomeBinding {
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;
    // View ids mapped to their binding indices for views without bound expressions
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    // One dirty bit per observed field, 0x200 for the variable, 0x400 for a full rebind
    public long dirtyFlags = -1;

    static {
        // Indices 16 to 44 are views without binding expressions, found by id. Indices 0 to 15 are
        // the root and the tagged views that carry expressions, which are the ones whose tags are
        // cleared below.
        idToIndex.put(R.id.status_bar_view, 16);
        idToIndex.put(R.id.avatar_bg, 17);
        idToIndex.put(R.id.badge_image, 18);
        idToIndex.put(R.id.linear_layout_0233, 19);
        idToIndex.put(R.id.badge_frame, 20);
        idToIndex.put(R.id.image_view_01d5, 21);
        idToIndex.put(R.id.image_view_01dd, 22);
        idToIndex.put(R.id.image_view_01de, 23);
        idToIndex.put(R.id.text_view_0586, 24);
        idToIndex.put(R.id.lottie_animation_view_024f, 25);
        idToIndex.put(R.id.linear_layout_0242, 26);
        idToIndex.put(R.id.image_view_01e2, 27);
        idToIndex.put(R.id.header_layout, 28);
        idToIndex.put(R.id.header_icon_start, 29);
        idToIndex.put(R.id.header_icon_end, 30);
        idToIndex.put(R.id.relative_layout_039d, 31);
        idToIndex.put(R.id.relative_layout_039a, 32);
        idToIndex.put(R.id.image_view_01e4, 33);
        idToIndex.put(R.id.relative_layout_03a1, 34);
        idToIndex.put(R.id.relative_layout_0399, 35);
        idToIndex.put(R.id.image_view_01e5, 36);
        idToIndex.put(R.id.relative_layout_03a3, 37);
        idToIndex.put(R.id.relative_layout_03a2, 38);
        idToIndex.put(R.id.image_view_01e6, 39);
        idToIndex.put(R.id.relative_layout_039f, 40);
        idToIndex.put(R.id.relative_layout_039e, 41);
        idToIndex.put(R.id.image_view_01e7, 42);
        idToIndex.put(R.id.linear_layout_0236, 43);
        idToIndex.put(R.id.frame_layout_0163, 44);
    }

    public UserStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots cover indices 0 to 44.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, idToIndex));
    }

    private UserStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 9 matches slots 0 to 8 used in executeBindings. Each array index is
        // cast to the type of the superclass parameter at that position, so reordering either side
        // breaks a cast or swaps views.
        super(bindingComponent, root, 9, (FrameLayout)bindings[44], (ImageView) bindings[21], (ImageView) bindings[17], (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[27], (ImageView) bindings[33], (ImageView) bindings[36], (ImageView) bindings[39], (ImageView) bindings[42], (ImageView) bindings[5], (ImageView) bindings[29], (ImageView) bindings[30], (FrameLayout)bindings[28], (ImageView) bindings[18], (ProgressBar) bindings[7], (LinearLayout)bindings[19], (LinearLayout)bindings[43], (LinearLayout)bindings[26], (LottieAnimationView)bindings[25], (RecyclerView) bindings[9], (RelativeLayout)bindings[35], (RelativeLayout)bindings[32], (RelativeLayout)bindings[31], (RelativeLayout)bindings[41], (RelativeLayout)bindings[40], (RelativeLayout)bindings[34], (RelativeLayout)bindings[38], (RelativeLayout)bindings[37], (View) bindings[16], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[24], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[15]);
        // Each tagged view's marker is cleared once mapBindings has located it.
        this.signImage.setTag(null);
        this.progressBar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.footerLayout = (LinearLayout) bindings[10];
        this.footerLayout.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.answerList.setTag(null);
        this.cardCountText.setTag(null);
        this.goldText.setTag(null);
        this.diamondText.setTag(null);
        this.energyText.setTag(null);
        this.lotteryCountText.setTag(null);
        this.monopolyCountText.setTag(null);
        this.progressText.setTag(null);
        this.levelText.setTag(null);
        this.machineCountText.setTag(null);
        this.t406Text.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // 1024 is the full-rebind bit; it makes the first pass write every bound view.
            this.dirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero while any of the eleven bits from 1 to 1024 is waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Bit 512 is part of every group mask in executeBindings, so a new view model makes all
        // nine observables be re-read and re-registered.
        if (1 == variableId) {
            this.viewModel = (AnswerViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot n sets bit 1 << n, from slot 0 as bit 1 to slot 8 as bit 256. Only the
                // whole-object change id 0 counts, and returning true lets the base class schedule
                // the rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock: a change during this pass sets new bits and
            // causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String goldNumStr = null;
        Integer progress = null;
        int signImageRes = 0;
        int eEnergyVisibility = 0;
        AnswerViewModel viewModel = this.viewModel;
        ItemBinding eAnswerItemsItemBinding = null;
        int eDiamondVisibility = 0;
        int eTimerVisibility = 0;
        ObservableList eAnswerItems = null;
        int eGoldVisibility = 0;
        ObservableInt eEnergyVisibility2 = null;
        int eDoubleVisibility = 0;
        ObservableInt eDoubleVisibility2 = null;
        ObservableField<Integer> progress2 = null;
        AnswerBean eCurrentAnswerAnswer = null;
        String machineNumStr = null;
        int machineNum = 0;
        int lotteryNum = 0;
        ObservableInt eGoldVisibility2 = null;
        ObservableInt eTimerVisibility2 = null;
        ObservableField<UserInfoBean> eUserInfo = null;
        UserInfoBean eUserInfoUserInfo = null;
        ObservableInt eDiamondVisibility2 = null;
        ObservableField<AnswerBean> eCurrentAnswer = null;
        int questionLevel = 0;
        int progressMax = 0;
        String t406Str = null;
        int eProgressProgress = 0;
        int progressMin = 0;
        int cardNum = 0;
        String progressStr = null;
        int monopolyNum = 0;
        String cardNumStr = null;
        int questionEnergy = 0;
        String questionEnergyStr = null;
        QuestionBean eCurrentAnswerAnswerQuestion = null;
        String eCurrentAnswerAnswerQuestionTitle = null;
        String lotteryNumStr = null;
        String monopolyNumStr = null;
        int goldNum = 0;
        int signStatus = 0;
        int diamondNum = 0;
        String diamondNumStr = null;
        String questionLevelStr = null;
        // 2047 is every bit from 1 to 1024. Each nested mask is 1536 (variable plus full rebind)
        // plus one observable's bit; for example, 1664 = 1536 + 128 for answerItems.
        if ((dirtyFlags & 2047) != 0) {
            // With a null view model the list and item binding stay null, updateRegistration drops
            // the listener at slot 7, and the adapter receives nulls.
            if ((dirtyFlags & 1664) != 0) {
                if (viewModel != null) {
                    eAnswerItemsItemBinding = viewModel.itemBinding;
                    eAnswerItems = viewModel.answerItems;
                }
                this.updateRegistration(7, eAnswerItems);
            }
            // Mask 1537 adds bit 1 for energyVisibility. A null observable leaves the value 0,
            // which is View.VISIBLE.
            if ((dirtyFlags & 1537) != 0) {
                if (viewModel != null) {
                    eEnergyVisibility2 = viewModel.energyVisibility;
                }
                this.updateRegistration(0, eEnergyVisibility2);
                if (eEnergyVisibility2 != null) {
                    eEnergyVisibility = eEnergyVisibility2.get();
                }
            }
            // All user-info values are rebuilt together because they share the single observable
            // at slot 1.
            if ((dirtyFlags & 1538) != 0) {
                if (viewModel != null) {
                    eUserInfo = viewModel.userInfo;
                }
                this.updateRegistration(1, eUserInfo);
                // The observable may be missing or may hold no value yet. Either way every number
                // stays 0, so the counts show count_value filled with 0 and the gold and diamond
                // texts format 0.
                if (eUserInfo != null) {
                    eUserInfoUserInfo = eUserInfo.get();
                }
                if (eUserInfoUserInfo != null) {
                    goldNum = eUserInfoUserInfo.getGold();
                    signStatus = eUserInfoUserInfo.isSign();
                    machineNum = eUserInfoUserInfo.getMachine_num();
                    diamondNum = eUserInfoUserInfo.getDiamond();
                    lotteryNum = eUserInfoUserInfo.getLottery_num();
                    monopolyNum = eUserInfoUserInfo.getMonopoly_num();
                    cardNum = eUserInfoUserInfo.getCard_num();
                }
                // Gold and diamond go through NumberFormatter.formatCompact, while the machine,
                // lottery, monopoly and card counts are formatted with the count_value string from
                // each TextView's own resources.
                goldNumStr = NumberFormatter.INSTANCE.formatCompact(goldNum);
                // 1 when the user has not signed yet
                signStatus = signStatus == 0 ? 1 : 0;
                machineNumStr = this.machineCountText.getResources().getString(R.string.count_value, new Object[]{machineNum});
                diamondNumStr = NumberFormatter.INSTANCE.formatCompact(diamondNum);
                lotteryNumStr = this.lotteryCountText.getResources().getString(R.string.count_value, new Object[]{lotteryNum});
                monopolyNumStr = this.monopolyCountText.getResources().getString(R.string.count_value, new Object[]{monopolyNum});
                cardNumStr = this.cardCountText.getResources().getString(R.string.count_value, new Object[]{cardNum});
                if ((dirtyFlags & 1538) != 0) {
                    dirtyFlags |= signStatus != 0 ? 4096 : 2048;
                }
                // Example: isSign() returning 0 flips signStatus to 1 and picks me_icon_sign, and
                // returning 1 flips it to 0 and picks me_icon_sign_glod. A missing user also
                // starts at 0 and so gets me_icon_sign.
                signImageRes = signStatus != 0 ? R.mipmap.me_icon_sign : R.mipmap.me_icon_sign_glod;
            }
            // Mask 1540 adds bit 4. The Integer observable may hold null, and safeUnbox turns that
            // into 0 so setProgress receives 0 instead of throwing on unboxing.
            if ((dirtyFlags & 1540) != 0) {
                if (viewModel != null) {
                    progress2 = viewModel.progress;
                }
                this.updateRegistration(2, progress2);
                if (progress2 != null) {
                    progress = progress2.get();
                }
                eProgressProgress = ViewDataBinding.safeUnbox(progress);
            }
            // Masks 1544, 1552, 1600 and 1792 follow the energy pattern for bits 8, 16, 64 and
            // 256: read the field, re-register it at the matching slot, and default to 0 when it
            // is absent.
            if ((dirtyFlags & 1544) != 0) {
                if (viewModel != null) {
                    eDiamondVisibility2 = viewModel.diamondVisibility;
                }
                this.updateRegistration(3, eDiamondVisibility2);
                if (eDiamondVisibility2 != null) {
                    eDiamondVisibility = eDiamondVisibility2.get();
                }
            }
            if ((dirtyFlags & 1552) != 0) {
                if (viewModel != null) {
                    eGoldVisibility2 = viewModel.goldVisibility;
                }
                this.updateRegistration(4, eGoldVisibility2);
                if (eGoldVisibility2 != null) {
                    eGoldVisibility = eGoldVisibility2.get();
                }
            }
            // Mask 1568 adds bit 32. A null current answer leaves level, energy and both progress
            // bounds at 0 and leaves the title and t406 texts null, which clears those views.
            if ((dirtyFlags & 1568) != 0) {
                if (viewModel != null) {
                    eCurrentAnswer = viewModel.currentAnswer;
                }
                this.updateRegistration(5, eCurrentAnswer);
                if (eCurrentAnswer != null) {
                    eCurrentAnswerAnswer = eCurrentAnswer.get();
                }
                if (eCurrentAnswerAnswer != null) {
                    questionLevel = eCurrentAnswerAnswer.getQuestion_level();
                    eCurrentAnswerAnswerQuestion = eCurrentAnswerAnswer.getQuestion();
                    t406Str = eCurrentAnswerAnswer.getT406();
                    progressMax = eCurrentAnswerAnswer.getProgress_max();
                    questionEnergy = eCurrentAnswerAnswer.getQuestion_energy();
                    progressMin = eCurrentAnswerAnswer.getProgress_min();
                }
                // Example: progress_min 3 and progress_max 10 fill question_progress with (3, 10),
                // and the bar maximum below becomes 10.
                questionLevelStr = this.levelText.getResources().getString(R.string.question_level, new Object[]{questionLevel});
                // Uses the int value, so a missing answer shows "0" rather than empty text.
                questionEnergyStr = String.valueOf(questionEnergy);
                progressStr = this.progressText.getResources().getString(R.string.question_progress, new Object[]{progressMin, progressMax});
                // The title is reached only through the nested question; a null question leaves it
                // null.
                if (eCurrentAnswerAnswerQuestion != null) {
                    eCurrentAnswerAnswerQuestionTitle = eCurrentAnswerAnswerQuestion.getTitle();
                }
            }
            if ((dirtyFlags & 1600) != 0) {
                if (viewModel != null) {
                    eTimerVisibility2 = viewModel.timerVisibility;
                }
                this.updateRegistration(6, eTimerVisibility2);
                if (eTimerVisibility2 != null) {
                    eTimerVisibility = eTimerVisibility2.get();
                }
            }
            if ((dirtyFlags & 1792) != 0) {
                if (viewModel != null) {
                    eDoubleVisibility2 = viewModel.doubleVisibility;
                }
                this.updateRegistration(8, eDoubleVisibility2);
                if (eDoubleVisibility2 != null) {
                    eDoubleVisibility = eDoubleVisibility2.get();
                }
            }
        }
        // Each write block re-checks the mask used when its values were computed, so unchanged
        // groups are never touched and their default locals are never written.
        if ((dirtyFlags & 1538) != 0) {
            this.signImage.setImageResource(signImageRes);
            TextViewBindingAdapter.setText(this.cardCountText, cardNumStr);
            TextViewBindingAdapter.setText(this.goldText, goldNumStr);
            TextViewBindingAdapter.setText(this.diamondText, diamondNumStr);
            TextViewBindingAdapter.setText(this.lotteryCountText, lotteryNumStr);
            TextViewBindingAdapter.setText(this.monopolyCountText, monopolyNumStr);
            TextViewBindingAdapter.setText(this.machineCountText, machineNumStr);
        }
        if ((dirtyFlags & 1568) != 0) {
            // setMax runs before setProgress below. When the answer and the progress change in the
            // same pass, the new progress is therefore measured against the new maximum; a
            // ProgressBar clamps progress to its current max.
            this.progressBar.setMax(progressMax);
            TextViewBindingAdapter.setText(this.titleText, eCurrentAnswerAnswerQuestionTitle);
            TextViewBindingAdapter.setText(this.energyText, questionEnergyStr);
            TextViewBindingAdapter.setText(this.progressText, progressStr);
            TextViewBindingAdapter.setText(this.levelText, questionLevelStr);
            TextViewBindingAdapter.setText(this.t406Text, t406Str);
        }
        if ((dirtyFlags & 1540) != 0) {
            this.progressBar.setProgress(eProgressProgress);
        }
        if ((dirtyFlags & 1552) != 0) {
            // Each visibility observable drives one view: gold drives the footer, and timer,
            // diamond, energy and double drive the card, lottery, monopoly and machine count
            // texts.
            this.footerLayout.setVisibility(eGoldVisibility);
        }
        if ((dirtyFlags & 1664) != 0) {
            // Runs for bit 128 as well as for a new view model, so a change reported on the
            // observed list passes the same item binding and list to setAdapter again.
            BindingRecyclerViewAdapters.setAdapter(this.answerList, eAnswerItemsItemBinding, eAnswerItems, null, null, null, null);
        }
        if ((dirtyFlags & 1600) != 0) {
            this.cardCountText.setVisibility(eTimerVisibility);
        }
        if ((dirtyFlags & 1544) != 0) {
            this.lotteryCountText.setVisibility(eDiamondVisibility);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.monopolyCountText.setVisibility(eEnergyVisibility);
        }
        if ((dirtyFlags & 1792) != 0) {
            this.machineCountText.setVisibility(eDoubleVisibility);
        }
    }
}
