/*
 * Resolves this module's layouts to their data binding classes for the androidx data binding
 * runtime, in both directions. Three tables are kept in step: layoutCodes turns an R.layout id
 * into a code from 1 to 69, the switch in getDataBinder turns that code into one binding
 * constructor guarded by a tag check, and InnerLayoutIdLookup turns a tag string back into an
 * R.layout id for getLayoutId. A getDataBinder call looks up the layout id, reads the root view's
 * tag, and builds the binding only when the tag equals the expected string; otherwise it throws or
 * returns null. InnerBrLookup turns BR ids 0 and 1 into names, and collectDependencies lists five
 * other mappers for layouts and ids not handled here. All tables are static, filled once in class
 * initializers, and no method shown here writes to them.
 */
package com.qr.quizking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.WithdrawItemBinding2;
import app.databinding.AdItemBinding;
import app.databinding.AdPageBinding;
import app.databinding.AdWebviewBinding;
import app.databinding.AlipayAccountDialogBinding;
import app.databinding.StatusItemBinding;
import app.databinding.BannerItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.CoinDetailItemBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.DiamondDetailItemBinding;
import app.databinding.DownloadAdDialogBinding;
import app.databinding.FeedItemBindingImpl;
import app.databinding.FeedbackDetailBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.IconItemBinding;
import app.databinding.ImageTextBinding;
import app.databinding.InputFormBinding2;
import app.databinding.InventLotteryBinding;
import app.databinding.InventUserItemBinding;
import app.databinding.InviteDetailBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.LanguageBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListPageBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.LottieItemBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.DualTextBinding;
import app.databinding.MonopolyBinding2;
import app.databinding.MonopolyBuyEnergyDialogBinding;
import app.databinding.DiceItemBinding;
import app.databinding.NativeAdBinding;
import app.databinding.PageItemBinding;
import app.databinding.PointRewardDialogBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.QuizResultBinding;
import app.databinding.RatingItemBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.RefreshListBinding3;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RewardDialogBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.RoundImageBinding;
import app.databinding.ScratchCardBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.SignInItemBinding;
import app.databinding.SignPageBinding;
import app.databinding.SlotsRecordItemBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.TaskItemBinding;
import app.databinding.TaskListBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.UserStatusBinding;
import app.databinding.WebAdListBinding;
import app.databinding.WebBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WheelPageBinding;
import app.databinding.WithdrawDetailBinding;
import app.databinding.WithdrawFragmentBinding;
import app.databinding.WithdrawItemBinding;
import app.databinding.WithdrawListBinding;
import app.databinding.TitleTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves a layout id or a view tag to the binding class for one of this module's 69 layouts.
 * Views must carry the "layout/<name>_0" tag that getDataBinder checks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public and static, so it is filled once when the class initializes and shared by every caller.
   * Both getDataBinder overloads look up layoutId here first. A layout id absent from this table
   * makes them return null without reading the view at all.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Maps each R.layout id to a dense local code from 1 to 69, which getDataBinder switches on.
    // Codes must stay positive and unique, because 0 is what get returns for a missing key.
    layoutCodes = new SparseIntArray(69);
    // Example: R.layout.activity_aboutus gets code 1, so getDataBinder with that id reaches case 1
    // and builds RootLayoutBinding when the root tag is layout/activity_aboutus_0. Codes follow
    // the same order as the switch cases and the InnerLayoutIdLookup entries. A layout added to
    // this mapper needs a new code here, a new case and a new tag entry, or one of the two lookups
    // will miss it.
    layoutCodes.put(R.layout.activity_aboutus, 1);
    layoutCodes.put(R.layout.activity_ad_webview, 2);
    layoutCodes.put(R.layout.activity_coin_detail, 3);
    layoutCodes.put(R.layout.activity_diamond_detail, 4);
    layoutCodes.put(R.layout.activity_feed_list, 5);
    layoutCodes.put(R.layout.activity_feedback, 6);
    layoutCodes.put(R.layout.activity_feedback_detail, 7);
    layoutCodes.put(R.layout.activity_help_center, 8);
    layoutCodes.put(R.layout.activity_invent_detail, 9);
    layoutCodes.put(R.layout.activity_invent_lottery, 10);
    layoutCodes.put(R.layout.activity_language, 11);
    layoutCodes.put(R.layout.activity_launcher, 12);
    layoutCodes.put(R.layout.activity_lottery, 13);
    layoutCodes.put(R.layout.activity_main, 14);
    layoutCodes.put(R.layout.activity_monopoly, 15);
    layoutCodes.put(R.layout.activity_privacy_web, 16);
    layoutCodes.put(R.layout.activity_scratch, 17);
    layoutCodes.put(R.layout.activity_sign, 18);
    layoutCodes.put(R.layout.activity_super_slots, 19);
    layoutCodes.put(R.layout.activity_web, 20);
    layoutCodes.put(R.layout.activity_web_ad_list, 21);
    layoutCodes.put(R.layout.activity_withdraw, 22);
    layoutCodes.put(R.layout.activity_withdraw_detail, 23);
    // Codes 24 to 47 are the dialog_ layouts, in the same order as their cases in the switch.
    layoutCodes.put(R.layout.dialog_alipay_account, 24);
    layoutCodes.put(R.layout.dialog_ans_tips, 25);
    layoutCodes.put(R.layout.dialog_answer_energy, 26);
    layoutCodes.put(R.layout.dialog_answer_result, 27);
    layoutCodes.put(R.layout.dialog_download_ad, 28);
    layoutCodes.put(R.layout.dialog_edit_invent, 29);
    layoutCodes.put(R.layout.dialog_get_coin, 30);
    layoutCodes.put(R.layout.dialog_guide_evaluate, 31);
    layoutCodes.put(R.layout.dialog_language_setting, 32);
    layoutCodes.put(R.layout.dialog_login, 33);
    layoutCodes.put(R.layout.dialog_monopoly_buyenergy, 34);
    layoutCodes.put(R.layout.dialog_monopoly_myaward, 35);
    layoutCodes.put(R.layout.dialog_monopoly_mysterybox, 36);
    layoutCodes.put(R.layout.dialog_monopoly_rules, 37);
    layoutCodes.put(R.layout.dialog_monopoly_stepcount, 38);
    layoutCodes.put(R.layout.dialog_native_ad, 39);
    layoutCodes.put(R.layout.dialog_newbie, 40);
    layoutCodes.put(R.layout.dialog_point_reward, 41);
    layoutCodes.put(R.layout.dialog_reward_dialog, 42);
    layoutCodes.put(R.layout.dialog_share, 43);
    layoutCodes.put(R.layout.dialog_slots_record, 44);
    layoutCodes.put(R.layout.dialog_start_ans_news, 45);
    layoutCodes.put(R.layout.dialog_update, 46);
    layoutCodes.put(R.layout.dialog_web_ad_not_complete, 47);
    // Codes 48 to 52 are the fragment_ layouts.
    layoutCodes.put(R.layout.fragment_home, 48);
    layoutCodes.put(R.layout.fragment_invent, 49);
    layoutCodes.put(R.layout.fragment_personal, 50);
    layoutCodes.put(R.layout.fragment_task, 51);
    layoutCodes.put(R.layout.fragment_withdraw, 52);
    // Codes 53 to 61 are the item_ layouts, 62 to 68 the layout_ prefixed item layouts, and
    // base_ad is added after them.
    layoutCodes.put(R.layout.item_feed_list, 53);
    layoutCodes.put(R.layout.item_invent_user, 54);
    layoutCodes.put(R.layout.item_monopoly_myaward, 55);
    layoutCodes.put(R.layout.item_monopoly_stepcount, 56);
    layoutCodes.put(R.layout.item_new_task, 57);
    layoutCodes.put(R.layout.item_sign, 58);
    layoutCodes.put(R.layout.item_slots_record, 59);
    layoutCodes.put(R.layout.item_web_ad, 60);
    layoutCodes.put(R.layout.item_withdraw_rule, 61);
    layoutCodes.put(R.layout.layout_ans_item, 62);
    layoutCodes.put(R.layout.layout_item_account_type, 63);
    layoutCodes.put(R.layout.layout_item_card_detail, 64);
    layoutCodes.put(R.layout.layout_item_coin_detail, 65);
    layoutCodes.put(R.layout.layout_item_diamond_detail, 66);
    layoutCodes.put(R.layout.layout_item_withdraw, 67);
    layoutCodes.put(R.layout.layout_item_withdraw_detail, 68);
    // The highest code, 69, equals the initial capacity given above. This holds as long as each
    // layout adds one entry.
    layoutCodes.put(R.layout.base_ad, 69);
  }

  /**
   * The data binding runtime's merged mapper adds each mapper returned here as well, so a layout
   * or BR id that this mapper does not know can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls below, so the list never has to grow. A fresh list
    // and fresh mapper instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base adapters mapper. The other four come from a base module
    // and from three binding collection adapter packages: core, recyclerview and viewpager2.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kaka.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the BR field id up in InnerBrLookup. Only ids 0 and 1 are stored there. SparseArray.get
   * returns null for any other id, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view. The layout id is first turned into a local code, and a
   * code of 0 skips straight to the final null. For a known code the view's tag must be present
   * and must equal the expected string, or an exception is thrown. Worked trace: layoutId =
   * R.layout.dialog_login gives code 33, the tag layout/dialog_login_0 matches, and a new
   * LoginDialogBinding built from the same component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Stored codes run from 1 to 69, so a positive result means the layout belongs to this module
    // and has a case below.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. A view of an unlisted layout
      // is never inspected, so it may carry no tag at all.
      final Object tag = view.getTag();
      // A listed layout with an untagged view throws a plain RuntimeException. This is a different
      // type from the IllegalArgumentException thrown below for a wrong tag, so a caller that
      // catches only one of the two will see the other propagate.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either constructs one binding
      // class or throws, so no case falls through to the next. There is no default label because
      // layoutCodes holds only codes 1 to 69, and each of them has a case.
      switch(localizedLayoutId) {
        // Cases 1 to 23 handle the activity_ layouts, in the order of layoutCodes.
        case  1: {
          // The string literal is the receiver of equals. A tag that is not a String, for example
          // an Integer, is therefore simply unequal and leads to the throw rather than a
          // ClassCastException.
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          // The message ends with the received tag's string form. Example: a view inflated from
          // activity_main but passed with the id of activity_aboutus carries
          // layout/activity_main_0, fails this check, and reports that tag in the message.
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_ad_webview_0".equals(tag)) {
            return new AdWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_webview is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new WithdrawListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_diamond_detail_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamond_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_feed_list_0".equals(tag)) {
            return new ListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new SearchDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new FeedbackDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new WebPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_invent_detail_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invent_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_invent_lottery_0".equals(tag)) {
            return new InventLotteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invent_lottery is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_lottery_0".equals(tag)) {
            return new WheelPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_monopoly_0".equals(tag)) {
            return new MonopolyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monopoly is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_privacy_web_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_web is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_scratch_0".equals(tag)) {
            return new ScratchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new LottieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_super_slots_0".equals(tag)) {
            return new QuizResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_slots is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_web_ad_list_0".equals(tag)) {
            return new WebAdListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_ad_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        // Cases 24 to 47 handle the dialog_ layouts.
        case  24: {
          if ("layout/dialog_alipay_account_0".equals(tag)) {
            return new AlipayAccountDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alipay_account is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_ans_tips_0".equals(tag)) {
            return new IconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ans_tips is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_answer_energy_0".equals(tag)) {
            return new SignPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_energy is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_answer_result_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_result is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_download_ad_0".equals(tag)) {
            return new DownloadAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_ad is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_edit_invent_0".equals(tag)) {
            return new InputFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_invent is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_get_coin_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_coin is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_guide_evaluate_0".equals(tag)) {
            return new RatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_evaluate is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_language_setting_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_setting is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new LoginDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_monopoly_buyenergy_0".equals(tag)) {
            return new MonopolyBuyEnergyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monopoly_buyenergy is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_monopoly_myaward_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monopoly_myaward is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_monopoly_mysterybox_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monopoly_mysterybox is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_monopoly_rules_0".equals(tag)) {
            return new ItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monopoly_rules is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_monopoly_stepcount_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monopoly_stepcount is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dialog_native_ad_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_newbie_0".equals(tag)) {
            return new RoundImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newbie is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_point_reward_0".equals(tag)) {
            return new PointRewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_point_reward is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_reward_dialog_0".equals(tag)) {
            return new RewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_dialog is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_slots_record_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slots_record is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/dialog_start_ans_news_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_ans_news is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dialog_web_ad_not_complete_0".equals(tag)) {
            return new PageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_ad_not_complete is invalid. Received: " + tag);
        }
        // Cases 48 to 52 handle the fragment_ layouts.
        case  48: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new UserStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_invent_0".equals(tag)) {
            return new InviteDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invent is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new TaskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new WithdrawFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        // Cases 53 to 61 handle the item_ layouts.
        case  53: {
          if ("layout/item_feed_list_0".equals(tag)) {
            return new FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_list is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_invent_user_0".equals(tag)) {
            return new InventUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invent_user is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_monopoly_myaward_0".equals(tag)) {
            return new DualTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monopoly_myaward is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_monopoly_stepcount_0".equals(tag)) {
            return new DiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monopoly_stepcount is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_new_task_0".equals(tag)) {
            return new TaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_task is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_sign_0".equals(tag)) {
            return new SignInItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_slots_record_0".equals(tag)) {
            return new SlotsRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slots_record is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_web_ad_0".equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_ad is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_withdraw_rule_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_rule is invalid. Received: " + tag);
        }
        // Cases 62 to 68 handle the layout_ prefixed item layouts.
        case  62: {
          if ("layout/layout_ans_item_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ans_item is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/layout_item_account_type_0".equals(tag)) {
            return new WithdrawItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_account_type is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/layout_item_card_detail_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_card_detail is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/layout_item_coin_detail_0".equals(tag)) {
            return new CoinDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_coin_detail is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/layout_item_diamond_detail_0".equals(tag)) {
            return new DiamondDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_diamond_detail is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/layout_item_withdraw_0".equals(tag)) {
            return new WithdrawItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_withdraw is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/layout_item_withdraw_detail_0".equals(tag)) {
            return new WithdrawDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_withdraw_detail is invalid. Received: " + tag);
        }
        // Case 69 is the highest code in layoutCodes. Its layout, base_ad, has none of the
        // activity_, dialog_, fragment_, item_ or layout_ prefixes, so it sits after all the
        // grouped cases.
        case  69: {
          if ("layout/base_ad_0".equals(tag)) {
            return new AdPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ad is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id not in layoutCodes. Every listed code either returns a
    // binding or throws first, so null here always means the layout is not one of the 69 listed.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id through InnerLayoutIdLookup. A result of 0 means
   * not found, and no Android resource id is 0, so callers can test for it safely. Example:
   * layout/fragment_task_0 yields R.layout.fragment_task, which layoutCodes turns into code 51.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but none is stored, so the lookup would also miss. This
    // check returns 0 before the lookup is attempted.
    if (tag == null) {
      return 0;
    }
    // Only exact strings match. A tag from another module's layout, or one with a different suffix
    // than _0, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly would throw a
    // NullPointerException for any tag that is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose content is given as several views. Only views[0] is ever read. A
   * null or empty array returns null at once, before the layout id is looked up.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view method, so an unlisted layout id leaves the views
    // untouched.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a listed layout. An untagged first view
      // of such a layout throws, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed on any path of this overload, so every call that does not throw
    // returns null here.
    return null;
  }

  /**
   * Backs convertBrIdToString with a sparse map from BR integer ids to their field names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all, the name the data binding library uses for a change to all properties
      // at once.
      sKeys.put(0, "_all");
      // Id 1 names viewModel. A lookup for any id above 1 finds nothing in this table.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, holding the same 69 layouts as layoutCodes and the getDataBinder
   * switch.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 69 rounds up to a 128-bucket table with a resize threshold of 96 at the default
     * 0.75 load factor. All 69 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the layout name written as layout/<name>_0, the exact string getDataBinder
      // compares against. For every entry, getLayoutId(tag) followed by layoutCodes leads to the
      // case that accepts that same tag. Example: layout/activity_web_0 maps to
      // R.layout.activity_web, then to code 20, and case 20 builds WebBinding.
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_ad_webview_0", R.layout.activity_ad_webview);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_diamond_detail_0", R.layout.activity_diamond_detail);
      sKeys.put("layout/activity_feed_list_0", R.layout.activity_feed_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_invent_detail_0", R.layout.activity_invent_detail);
      sKeys.put("layout/activity_invent_lottery_0", R.layout.activity_invent_lottery);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_lottery_0", R.layout.activity_lottery);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_monopoly_0", R.layout.activity_monopoly);
      sKeys.put("layout/activity_privacy_web_0", R.layout.activity_privacy_web);
      sKeys.put("layout/activity_scratch_0", R.layout.activity_scratch);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_super_slots_0", R.layout.activity_super_slots);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_ad_list_0", R.layout.activity_web_ad_list);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      // The dialog_ tags follow from here, in the same order as codes 24 to 47.
      sKeys.put("layout/dialog_alipay_account_0", R.layout.dialog_alipay_account);
      sKeys.put("layout/dialog_ans_tips_0", R.layout.dialog_ans_tips);
      sKeys.put("layout/dialog_answer_energy_0", R.layout.dialog_answer_energy);
      sKeys.put("layout/dialog_answer_result_0", R.layout.dialog_answer_result);
      sKeys.put("layout/dialog_download_ad_0", R.layout.dialog_download_ad);
      sKeys.put("layout/dialog_edit_invent_0", R.layout.dialog_edit_invent);
      sKeys.put("layout/dialog_get_coin_0", R.layout.dialog_get_coin);
      sKeys.put("layout/dialog_guide_evaluate_0", R.layout.dialog_guide_evaluate);
      sKeys.put("layout/dialog_language_setting_0", R.layout.dialog_language_setting);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_monopoly_buyenergy_0", R.layout.dialog_monopoly_buyenergy);
      sKeys.put("layout/dialog_monopoly_myaward_0", R.layout.dialog_monopoly_myaward);
      sKeys.put("layout/dialog_monopoly_mysterybox_0", R.layout.dialog_monopoly_mysterybox);
      sKeys.put("layout/dialog_monopoly_rules_0", R.layout.dialog_monopoly_rules);
      sKeys.put("layout/dialog_monopoly_stepcount_0", R.layout.dialog_monopoly_stepcount);
      sKeys.put("layout/dialog_native_ad_0", R.layout.dialog_native_ad);
      sKeys.put("layout/dialog_newbie_0", R.layout.dialog_newbie);
      sKeys.put("layout/dialog_point_reward_0", R.layout.dialog_point_reward);
      sKeys.put("layout/dialog_reward_dialog_0", R.layout.dialog_reward_dialog);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_slots_record_0", R.layout.dialog_slots_record);
      sKeys.put("layout/dialog_start_ans_news_0", R.layout.dialog_start_ans_news);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_web_ad_not_complete_0", R.layout.dialog_web_ad_not_complete);
      // The fragment_ tags, which match codes 48 to 52.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invent_0", R.layout.fragment_invent);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      // The item_ tags, which match codes 53 to 61.
      sKeys.put("layout/item_feed_list_0", R.layout.item_feed_list);
      sKeys.put("layout/item_invent_user_0", R.layout.item_invent_user);
      sKeys.put("layout/item_monopoly_myaward_0", R.layout.item_monopoly_myaward);
      sKeys.put("layout/item_monopoly_stepcount_0", R.layout.item_monopoly_stepcount);
      sKeys.put("layout/item_new_task_0", R.layout.item_new_task);
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      sKeys.put("layout/item_slots_record_0", R.layout.item_slots_record);
      sKeys.put("layout/item_web_ad_0", R.layout.item_web_ad);
      sKeys.put("layout/item_withdraw_rule_0", R.layout.item_withdraw_rule);
      // The layout_ tags, which match codes 62 to 68. HashMap.put replaces the value on a
      // duplicate key, so if two layouts shared one tag, only the later id would remain.
      sKeys.put("layout/layout_ans_item_0", R.layout.layout_ans_item);
      sKeys.put("layout/layout_item_account_type_0", R.layout.layout_item_account_type);
      sKeys.put("layout/layout_item_card_detail_0", R.layout.layout_item_card_detail);
      sKeys.put("layout/layout_item_coin_detail_0", R.layout.layout_item_coin_detail);
      sKeys.put("layout/layout_item_diamond_detail_0", R.layout.layout_item_diamond_detail);
      sKeys.put("layout/layout_item_withdraw_0", R.layout.layout_item_withdraw);
      sKeys.put("layout/layout_item_withdraw_detail_0", R.layout.layout_item_withdraw_detail);
      // The last entry must correspond to code 69 in layoutCodes and case 69 in getDataBinder, so
      // that all three tables cover the same set.
      sKeys.put("layout/base_ad_0", R.layout.base_ad);
    }
  }
}
