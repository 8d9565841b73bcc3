/*
 * Keeps the sign layout in step with a SignViewModel. setVariable and onFieldChange each set a bit
 * in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the model parts whose
 * own bit, the view-model bit or the full-refresh bit is set, and pushes them into the views. The
 * five observable parts (signed state, item list, rule text, title text, reward total) are
 * registered in local slots 0 to 4, so a change to any of them comes back through onFieldChange
 * with its slot number.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.sign.SignViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LottieItemBindingImpl extends LottieItemBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 0x1 signed state, 0x2 item list, 0x4 rule text, 0x8 title text, 0x10 reward total, 0x20
    * view model replaced, 0x40 full refresh. All bits start set until the constructor narrows them
    * to 0x40.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final LinearLayout mboundView0;
   @NonNull
   public final TextView mboundView2;
   @NonNull
   public final RecyclerView mboundView4;
   @NonNull
   public final TextView mboundView5;

   static {
      sViewsWithIds.put(R.id.loadingContainer, 6);
      sViewsWithIds.put(R.id.backImage, 7);
      sViewsWithIds.put(R.id.side_panel, 8);
      sViewsWithIds.put(R.id.lottie_animation, 9);
   }

   public LottieItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private LottieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Five local field slots match the five observables registered in executeBindings. Slots 6
      // to 9 feed the views found by id, and slots 3 and 1 the title and subtitle views, which
      // show bound data.
      super(bindingComponent, root, 5, (FrameLayout) bindings[6], (ImageView) bindings[7], (LottieAnimationView) bindings[9], (RelativeLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[1]);
      this.mboundView0 = (LinearLayout) bindings[0];
      // The tags that marked bound views for mapBindings are cleared once the views are found;
      // setRootTag then tags the root with this binding.
      this.mboundView0.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView4 = (RecyclerView) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView) bindings[5];
      this.mboundView5.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         // 0x40 alone means a full refresh. Every mask in executeBindings includes it, so the
         // first pass binds every view.
         this.mDirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The bits are taken and cleared under the lock, so a change arriving while views are being
      // updated sets fresh bits and triggers another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SignViewModel viewModel = this.mViewModel;
      int stateBackground;
      int stateText;
      String signRule;
      String signTitle;
      Integer rewardTotal;
      boolean rewardTotalIsNull;
      ItemBinding itemBinding;
      ObservableList items;
      // 0x7f covers every bit up to full refresh. With none set, all values stay null, zero or
      // false and no view is touched below.
      if ((0x7fL & dirtyFlags) != 0L) {
         long stateFlags = dirtyFlags & 0x61L;
         if (stateFlags != 0L) {
            ObservableField<Integer> signedState;
            if (viewModel != null) {
               signedState = viewModel.getSignedState();
            } else {
               signedState = null;
            }
            // Slot 0 ties this observable to bit 0x1 in onFieldChange; when there is no view
            // model, null is registered the same way.
            this.updateRegistration(0, signedState);
            // safeUnbox turns a null state into 0, so a missing view model or unset state shows
            // the unsigned look. Example: state 1 makes stateIsZero false, so the signed
            // background and the signed text are chosen.
            boolean stateIsZero = ViewDataBinding.safeUnbox(signedState != null ? signedState.get() : null) == 0;
            if (stateFlags != 0L) {
               long flags;
               long extraFlags;
               if (stateIsZero) {
                  // These extra bits record the chosen branch in the local copy only; they are
                  // never written back to mDirtyFlags.
                  flags = dirtyFlags | 0x100L;
                  extraFlags = 4096L;
               } else {
                  flags = dirtyFlags | 0x80L;
                  extraFlags = 2048L;
               }
               dirtyFlags = flags | extraFlags;
            }
            stateBackground = stateIsZero ? R.drawable.bg_sign_button : R.drawable.bg_sign_button_signed;
            stateText = stateIsZero ? R.string.sign_button : R.string.sign_button_signed;
         } else {
            stateText = 0;
            stateBackground = 0;
         }

         // The item binding and the list are read together because the adapter call needs both.
         // Only the list is registered as observable, so a new item binding is picked up only
         // through bit 0x20 or 0x40.
         if ((dirtyFlags & 0x62L) != 0L) {
            if (viewModel != null) {
               itemBinding = viewModel.getItemBinding();
               items = viewModel.getItems();
            } else {
               itemBinding = null;
               items = null;
            }
            this.updateRegistration(1, items);
         } else {
            itemBinding = null;
            items = null;
         }

         if ((dirtyFlags & 0x64L) != 0L) {
            ObservableField<String> signRuleField;
            if (viewModel != null) {
               signRuleField = viewModel.getSignRule();
            } else {
               signRuleField = null;
            }
            this.updateRegistration(2, signRuleField);
            if (signRuleField != null) {
               signRule = signRuleField.get();
            } else {
               signRule = null;
            }
         } else {
            signRule = null;
         }

         if ((dirtyFlags & 0x68L) != 0L) {
            ObservableField<String> signTitleField;
            if (viewModel != null) {
               signTitleField = viewModel.getSignTitle();
            } else {
               signTitleField = null;
            }
            this.updateRegistration(3, signTitleField);
            if (signTitleField != null) {
               signTitle = signTitleField.get();
            } else {
               signTitle = null;
            }
         } else {
            signTitle = null;
         }

         long rewardFlags = dirtyFlags & 0x70L;
         if (rewardFlags != 0L) {
            ObservableField<Integer> rewardTotalField;
            if (viewModel != null) {
               rewardTotalField = viewModel.getRewardTotal();
            } else {
               rewardTotalField = null;
            }
            this.updateRegistration(4, rewardTotalField);
            if (rewardTotalField != null) {
               rewardTotal = rewardTotalField.get();
            } else {
               rewardTotal = null;
            }
            rewardTotalIsNull = rewardTotal == null;
            if (rewardFlags != 0L) {
               // As in the state branch, this only records in the local copy whether the total was
               // null.
               dirtyFlags |= rewardTotalIsNull ? 1024L : 512L;
            }
         } else {
            rewardTotal = null;
            rewardTotalIsNull = false;
         }
      } else {
         rewardTotal = null;
         stateText = 0;
         stateBackground = 0;
         rewardTotalIsNull = false;
         signRule = null;
         signTitle = null;
         itemBinding = null;
         items = null;
      }

      long rewardFlags = dirtyFlags & 0x70L;
      String rewardText;
      if (rewardFlags != 0L) {
         // A null total is formatted as an empty string rather than passed as null. Example: a
         // total of 30 gives getString(count_value, 30).
         Object rewardArg = rewardTotalIsNull ? "" : rewardTotal;
         rewardText = this.mboundView2.getResources().getString(R.string.count_value, rewardArg);
      } else {
         rewardText = null;
      }

      if (rewardFlags != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, rewardText);
      }

      if ((0x40L & dirtyFlags) != 0L) {
         // Item animations are switched off only on a full refresh, which covers the first bind
         // and every invalidateAll.
         this.mboundView4.setItemAnimator(null);
      }

      if ((0x62L & dirtyFlags) != 0L) {
         // Hands the list and item binding to the collection adapter library, which sets up the
         // RecyclerView adapter; the four trailing nulls leave its remaining arguments unset.
         BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemBinding, items, null, null, null, null);
      }

      if ((0x64L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView5, signRule);
      }

      if ((0x61L & dirtyFlags) != 0L) {
         // Background and text come from the same stateIsZero decision, so they always match; both
         // are resource ids, not strings.
         this.titleView.setBackgroundResource(stateBackground);
         this.titleView.setText(stateText);
      }

      if ((dirtyFlags & 0x68L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, signTitle);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // A true result lets the base class schedule a rebind. In every slot only fieldId 0 sets the
      // bit; other field ids return false.
      boolean changed = false;
      // The slot is the one given to updateRegistration: 0 signed state, 1 item list, 2 rule, 3
      // title, 4 reward total. Any other slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }
                  ObservableField rewardTotalField = (ObservableField) object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                     }
                  }
                  return changed;
               }
               ObservableField signTitleField = (ObservableField) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            ObservableField signRuleField = (ObservableField) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableList items = (ObservableList) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableField signedState = (ObservableField) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Variable id 1 is the view model. Setting it marks bit 0x20 so every model-dependent part
      // is re-read, then notifies observers of this binding and asks for a rebind. Any other id
      // returns false.
      if (1 == variableId) {
         this.mViewModel = (SignViewModel) variable;
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
         }
         this.notifyPropertyChanged(1);
         super.requestRebind();
      } else {
         handled = false;
      }
      return handled;
   }
}
