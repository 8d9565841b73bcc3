package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the language confirmation dialog's binding (dialog_language_setting): the close image,
 * the title and content texts, and the confirm and cancel buttons.
 */
public abstract class LanguageSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView choiceButton;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView numberButton;
    @NonNull
    public final TextView pickerButton;
    @NonNull
    public final TextView title;

    public LanguageSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView choiceButton,
                                  TextView content, TextView numberButton, TextView pickerButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.choiceButton = choiceButton;
        this.content = content;
        this.numberButton = numberButton;
        this.pickerButton = pickerButton;
        this.title = title;
    }
}
