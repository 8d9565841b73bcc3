/*
 * Abstract data-binding base for a scratch-card screen tied to a ScratchViewModel. It holds the
 * frames, toolbar icons, RecyclerView, ScratchView, divider and three texts that subclasses and
 * callers work with. The constructor passes the binding component, root and observable-slot count
 * to ViewDataBinding first, then stores each view in a final field. Because the fields are final,
 * they are fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.quizking.widget.ScratchView;

import app.scratch.ScratchViewModel;

public abstract class ScratchBaseBinding extends ViewDataBinding {
    @Bindable
    public ScratchViewModel viewModel;
    @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final ImageView iconBack;
  @NonNull
  public final ImageView iconShare;
  @NonNull
  public final ImageView iconClose;
  @NonNull
  public final ImageView iconSearch;
  @NonNull
  public final ImageView iconMore;
  @NonNull
  public final ImageView iconEdit;
  @NonNull
  public final ImageView iconSettings;
  @NonNull
  public final ImageView iconHelp;
  @NonNull
  public final ImageView iconInfo;
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final ScratchView scratchView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView footerText;

  public ScratchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, FrameLayout contentFrame, ImageView iconBack,
      ImageView iconShare, ImageView iconClose, ImageView iconSearch, ImageView iconMore,
      ImageView iconEdit, ImageView iconSettings, ImageView firstExtraImage,
      ImageView secondExtraImage, ImageView thirdExtraImage, ImageView fourthExtraImage,
      ImageView fifthExtraImage, ImageView sixthExtraImage, ImageView iconHelp,
      ImageView iconInfo, RelativeLayout toolbar, RecyclerView listView,
      ScratchView scratchView, View divider, TextView titleText, TextView subtitleText,
      TextView footerText) {
    // ViewDataBinding's own state has to be set up by this super call before any view field can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.contentFrame = contentFrame;
    this.iconBack = iconBack;
    this.iconShare = iconShare;
    this.iconClose = iconClose;
    this.iconSearch = iconSearch;
    this.iconMore = iconMore;
    this.iconEdit = iconEdit;
    this.iconSettings = iconSettings;
    this.iconHelp = iconHelp;
    this.iconInfo = iconInfo;
    this.toolbar = toolbar;
    this.listView = listView;
    this.scratchView = scratchView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
