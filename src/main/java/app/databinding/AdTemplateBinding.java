package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.slots.SlotsViewModel;

/**
 * Holds the views of this layout for subclasses, together with a bindable SlotsViewModel.
 * _localFieldCount is passed to ViewDataBinding unchanged as the number of observables a subclass
 * may register.
 */
public abstract class AdTemplateBinding extends ViewDataBinding {
    @Bindable
    public SlotsViewModel mViewModel;

    @NonNull
    public final FrameLayout frameCenter;

    @NonNull
    public final RelativeLayout panelEnd;

    @NonNull
    public final RelativeLayout panelBottom;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final FrameLayout frameStart;

    @NonNull
    public final FrameLayout frameEnd;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final RelativeLayout panelStart;

    /**
     * Several parameters share a type, so a swapped argument would still compile but put the wrong
     * view in a field. Callers must keep this exact order.
     */
    public AdTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameStart, FrameLayout frameEnd, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, RelativeLayout panelStart, LinearLayout panelCenter, TemplateView templateView, FrameLayout frameCenter, RelativeLayout panelEnd, RelativeLayout panelBottom, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, TextView textOne, TextView centerText, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.panelStart = panelStart;
        this.frameCenter = frameCenter;
        this.panelEnd = panelEnd;
        this.panelBottom = panelBottom;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
