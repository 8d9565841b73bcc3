/*
 * Declares the view references and the bindable WheelViewModel for a wheel screen built around a
 * WheelSurfView. A concrete binding passes the views it collected into the constructor. The
 * constructor forwards the component, root and observable-slot count to ViewDataBinding and keeps
 * the views in final fields that callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;

import app.invent.lottery.WheelViewModel;

public abstract class WheelBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView ringImage;
    @NonNull
    public final ImageView pointerImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressA;
    @NonNull
    public final ProgressBar progressB;
    @NonNull
    public final ProgressBar progressC;
    @NonNull
    public final ProgressBar progressD;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final WheelSurfView wheelView;

    // bindable 属性
    @Bindable
    public WheelViewModel viewModel;

    public WheelBaseBinding(Object bindingComponent, View root,
                            int localFieldCount, FrameLayout frameContainer,
                            ImageView ringImage, ImageView starImage,
                            ImageView pointerImage, ImageView bgImage,
                            ImageView frameImage, ImageView coinImage,
                            ImageView iconImage, ProgressBar progressA,
                            ProgressBar progressB, ProgressBar progressC,
                            ProgressBar progressD, LinearLayout buttonLayout,
                            LinearLayout coinLayout, TextView titleText,
                            TextView subtitleText, WheelSurfView wheelView) {
        // localFieldCount sets how many observables the concrete binding can register through
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);

        this.frameContainer = frameContainer;
        this.ringImage = ringImage;
        this.pointerImage = pointerImage;
        this.bgImage = bgImage;
        this.frameImage = frameImage;
        this.coinImage = coinImage;
        this.iconImage = iconImage;
        this.progressA = progressA;
        this.progressB = progressB;
        this.progressC = progressC;
        this.progressD = progressD;

        this.buttonLayout = buttonLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.wheelView = wheelView;
    }
}
