/*
 * Inflates the item_sign layout and binds a SignItemViewModel over an Item whose third argument is
 * the sign state. The test checks the bound text colours against the signed and unsigned colour
 * resources.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mvvm.core.base.BaseViewModel;
import app.sign.SignItemViewModel;

/** A sign-in row shows a signed day in the signed colour and an unsigned day in the other one. */
@RunWith(RobolectricTestRunner.class)
public class SignInItemBindingTest {

    private SignInItemBinding bind(int isSign) {
        View root = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_sign, null);
        SignInItemBinding binding = new SignInItemBinding(null, root);
        BaseViewModel owner = new BaseViewModel(MyApplication.getInstance());
        binding.setVariable(1, new SignItemViewModel(owner, new Item(3, 1, isSign, 0, 300, 1)));
        // Data binding otherwise applies variables on the next frame, after the assertions have
        // run, so the binding is flushed here.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void dayTextColourFollowsSignState() {
        int signedColour = MyApplication.getInstance().getColor(R.color.sign_day_text_signed);
        SignInItemBinding signed = bind(1);
        // With sign state 1, both bound text views take the signed colour; for sign state 0 only
        // mboundView2 is checked.
        assertEquals(signedColour, signed.mboundView2.getCurrentTextColor());
        assertEquals(signedColour, signed.mboundView3.getCurrentTextColor());
        assertEquals(MyApplication.getInstance().getColor(R.color.sign_day_text_unsigned), bind(0).mboundView2.getCurrentTextColor());
    }
}
