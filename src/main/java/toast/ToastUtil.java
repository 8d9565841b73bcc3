package toast;

import android.widget.Toast;

import com.qr.quizking.base.MyApplication;

/** Shows a short toast over the application context. */
public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
