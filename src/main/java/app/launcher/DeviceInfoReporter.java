/*
 * ValueCallback that, once handed a device id string, builds a LoginParam describing the device
 * and submits a login request through the owning card model. It gathers a MAC address, IMEI, a
 * clipboard invite code, screen size, root, debugging, charging, proxy and VPN signals, emulator
 * and compromise checks, time zone, country, carrier and language. The login call is handed to
 * owner.submit under the login menu id. Many probes catch their own exceptions and fall back to a
 * default value, so one failing check leaves its field empty, null or 0 instead of stopping the
 * request.
 */
package app.launcher;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.LoginParam;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.ads.Logger;
import app.api.LoginApi;
import app.apk.ApkInfo;
import app.apk.BuildTagChecker;
import app.apk.ClipboardInviteTask;
import app.apk.DeviceHelper;
import app.apk.RootDetector;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoReporter implements ValueCallback {
    public final CardModel owner;
    public final Application context;

    public DeviceInfoReporter(CardModel cardModel, Application application) {
        this.owner = cardModel;
        this.context = application;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        CardModel owner = this.owner;
        Application context = this.context;
        // The value delivered to the callback becomes the device id unchanged.
        String result = (String) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Objects.requireNonNull(owner.getLiveData());
        LoginParam loginParam = new LoginParam();
        loginParam.setDevice_id(result);
        loginParam.setModel(Build.MODEL);
        Objects.requireNonNull(DeviceHelper.getInstance());
        String mac = "";
        // On API 23 and later the MAC comes from the wlan0 network interface; on older versions it
        // comes from the Wi-Fi connection info.
        if (Build.VERSION.SDK_INT >= 23) {
            Enumeration<NetworkInterface> enumeration = null;
            try {
                enumeration = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException e) {
                e.printStackTrace();
            }
            while (enumeration != null && enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();
                byte[] hardwareAddress = new byte[0];
                try {
                    hardwareAddress = networkInterface.getHardwareAddress();
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                // Interfaces without a hardware address, such as loopback, are skipped.
                if (hardwareAddress != null && hardwareAddress.length != 0) {
                    StringBuilder builder = new StringBuilder();
                    int length = hardwareAddress.length;
                    // Each byte becomes two uppercase hex digits and a colon, and the trailing
                    // colon is dropped, so bytes 0x02 and 0xAB give "02:AB".
                    for (int i = 0; i < length; i++) {
                        builder.append(String.format("%02X:", Byte.valueOf(hardwareAddress[i])));
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    String address = builder.toString();
                    // Only wlan0 is kept and the scan stops there; if no interface has that name,
                    // mac stays empty.
                    if (TextUtils.equals("wlan0", networkInterface.getName())) {
                        mac = address;
                        break;
                    }
                }
            }
        } else {
            WifiInfo connectionInfo = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo();
            if (connectionInfo.getMacAddress() != null) {
                mac = connectionInfo.getMacAddress();
            }
        }
        loginParam.setMac(mac);
        Objects.requireNonNull(DeviceHelper.getInstance());
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        int sdkInt = Build.VERSION.SDK_INT;
        String imei = "";
        // The IMEI is read only below API 28 and only with the phone-state permission granted;
        // otherwise, or if the call throws, it stays empty.
        if (sdkInt < 28 && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            try {
                imei = telephonyManager.getDeviceId();
            } catch (Exception ignored) {
            }
        }
        loginParam.setImei(imei);
        loginParam.setOs_version(String.valueOf(sdkInt));
        // The flag is "1" on API 29 and later and "0" below.
        loginParam.setAndroid_q(sdkInt >= 29 ? "1" : "0");
        Logger logger = ApkInfo.LOG;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        String inviteId = null;
        // HTML clip text containing "lucky_invite-" is used first, then plain text containing it.
        // The whole clip string becomes the invite id and ClipboardInviteTask is started whenever
        // one is found. Otherwise the invite id is null.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                String htmlText = itemAt.getHtmlText();
                if (TextUtils.isEmpty(htmlText) || !htmlText.contains("lucky_invite-")) {
                    CharSequence text = itemAt.getText();
                    if (!TextUtils.isEmpty(text)) {
                        inviteId = text.toString();
                    }
                    String invite;
                    if (TextUtils.isEmpty(inviteId) || !inviteId.contains("lucky_invite-")) {
                        invite = null;
                    } else {
                        logger.log("readClipboard text:" + inviteId);
                        new ClipboardInviteTask(clipboardManager).execute(new Void[0]);
                        invite = inviteId;
                    }
                    inviteId = invite;
                } else {
                    logger.log("readClipboard html:" + htmlText);
                    new ClipboardInviteTask(clipboardManager).execute(new Void[0]);
                    inviteId = htmlText;
                }
            }
        }
        loginParam.setInvite_id(inviteId);
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Point point = new Point();
        // Resolution is the real display size as width "x" height, for example "1080x2340"; it
        // stays "0x0" if there is no default display.
        if (windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getRealSize(point);
        }
        loginParam.setResolution(point.x + "x" + point.y);
        loginParam.setAndroid_id(DeviceHelper.getInstance().getAndroidId(context.getContentResolver()));
        // rooted if the build check says so or an executable "su" is found on PATH
        int root = 0;
        try {
            if (BuildTagChecker.hasTestKeys()) {
                root = 1;
            } else {
                String path = System.getenv("PATH");
                // An empty PATH skips the search and leaves root at 0 unless the build check
                // already set it.
                if (!TextUtils.isEmpty(path)) {
                    List<String> list = Arrays.asList(path.split(":"));
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            File file = new File(list.get(i), "su");
                            if (file.exists() && file.canExecute()) {
                                root = 1;
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginParam.root = root;
        int debug = 0;
        try {
            // Debug is 1 when the adb_enabled setting is above 0, with 0 as the fallback when the
            // setting is absent.
            if (Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0) {
                debug = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginParam.debug = debug;
        // A null receiver returns the sticky battery intent. Its plugged extra is 0 on battery,
        // and any other value, including the -1 fallback, counts as charging.
        loginParam.power = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("plugged", -1) != 0 ? 1 : 0;
        String property = System.getProperty("http.proxyHost");
        String property2 = System.getProperty("http.proxyPort");
        // A missing port property becomes -1, which counts as no proxy even when a host is set.
        int proxyPort = Integer.parseInt(property2 == null ? "-1" : property2);
        loginParam.vpn = !TextUtils.isEmpty(property) && proxyPort != -1 ? 1 : 0;
        // an active tun0 or ppp0 interface with addresses points to a VPN
        int vpn3 = 0;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                Iterator<NetworkInterface> iterator = Collections.list(networkInterfaces).iterator();
                while (iterator.hasNext()) {
                    NetworkInterface networkInterface = iterator.next();
                    if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                            && ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName()))) {
                        vpn3 = 1;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        loginParam.vpn3 = vpn3;
        try {
            // vpn2 is filled only from API 23 and connt on every version; an exception from either
            // call is ignored and leaves the field at its initial value.
            if (Build.VERSION.SDK_INT >= 23) {
                loginParam.vpn2 = com.ironsource.d.a.c(context) ? 1 : 0;
            }
            loginParam.connt = com.ironsource.d.a.a(context);
        } catch (Exception ignored) {
        }
        int emu;
        try {
            // Emulator detection falls back to 0 if the check throws.
            emu = EmulatorDetectUtil.isEmulator(context) ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            emu = 0;
        }
        loginParam.emu = emu;
        // va and va2 are both filled from the same check.
        loginParam.va = RootDetector.isDeviceCompromised(context) ? 1 : 0;
        loginParam.va2 = RootDetector.isDeviceCompromised(context) ? 1 : 0;
        loginParam.tz = TimeZone.getDefault().getID();
        // The raw offset is in milliseconds and ignores daylight saving, so UTC+5:30 gives
        // 19800000.
        loginParam.gmt = TimeZone.getDefault().getRawOffset();
        // Country is read from the value stored under the "sp_key_country" key.
        loginParam.country = app.mvvm.core.binding.BindingAdapters.getString(MyApplication.getInstance(), "sp_key_country");
        Objects.requireNonNull(DeviceHelper.getInstance());
        TelephonyManager carrierManager = (TelephonyManager) context.getSystemService("phone");
        String networkOperatorName;
        // Carrier name and MCC/MNC are each null when the telephony service is missing or the call
        // throws.
        if (carrierManager != null) {
            try {
                networkOperatorName = carrierManager.getNetworkOperatorName();
            } catch (Exception e) {
                e.printStackTrace();
                networkOperatorName = null;
            }
        } else {
            networkOperatorName = null;
        }
        loginParam.carrier = networkOperatorName;
        Objects.requireNonNull(DeviceHelper.getInstance());
        TelephonyManager operatorManager = (TelephonyManager) context.getSystemService("phone");
        String networkOperator;
        if (operatorManager != null) {
            try {
                networkOperator = operatorManager.getNetworkOperator();
            } catch (Exception e) {
                e.printStackTrace();
                networkOperator = null;
            }
        } else {
            networkOperator = null;
        }
        loginParam.mcc_mnc = networkOperator;
        // Language is taken from the first system locale, for example "en", or null if none
        // exists.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        loginParam.lang = locale != null ? locale.getLanguage() : null;
        Object loginApi = owner.getLoginApi();
        Intrinsics.checkNotNullExpressionValue(loginApi, "<get-loginApi>(...)");
        // The built request is submitted under R.id.card_menu_login so the owner can tell this
        // result apart from other submissions.
        owner.submit(((LoginApi) loginApi).login(loginParam), R.id.card_menu_login);
    }
}
