package unnamed;

import androidx.annotation.NonNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.kwai.monitor.payload.TurboHelper;
import com.sigmob.sdk.SigmobFileProvider;
import com.sigmob.sdk.SigmobFileProvider$Companion;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeviceInfoStore {
    @NonNull
    private final Context context;

    @NonNull
    private final Lazy<SharedPreferences> preferencesLazy;

    public DeviceInfoStore(@NonNull Context context) {
        this.context = context;
        // Opens the backing shared preferences on first use
        final class PreferencesLoader extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
            public PreferencesLoader() {
                super(0);
            }

            // XOR-decodes the data in place with a repeating key
            private static byte[] xorBytes(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < PreferencesLoader.class.getName().length() + length
                        - PreferencesLoader.class.getName().length()) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                return data;
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            @Override
            public final SharedPreferences invoke() {
                return DeviceInfoStore.contextOf(DeviceInfoStore.this)
                        .getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), 0);
            }
        }
        this.preferencesLazy = LazyKt.lazy(new PreferencesLoader());
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public static final Context contextOf(DeviceInfoStore store) {
        return store.context;
    }

    private final String getDeviceDescriptor() {
        try {
            return Build.MODEL + "-" + Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.VERSION.RELEASE + "-"
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName
                    + "-" + context.getPackageName();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final SharedPreferences preferencesOf(DeviceInfoStore store) {
        return store.getPreferences();
    }

    private final String getSystemPackageList() {
        return "com.vivotouchscreen.sensortestsyna3706,com.android.cts.priv.ctsshim,com.vivo.weather.provider,com.vivo.carlauncher,com.qualcomm.qti.qcolor,com.android.internal.display.cutout.emulation.corner,com.sohu.inputmethod.sogou.vivo,com.android.internal.display.cutout.emulation.double,com.android.providers.telephony,com.vivo.smartmultiwindow,com.android.dynsystem,com.vivo.aitranslate,com.vivo.fuelsummary,com.android.providers.calendar,com.bbk.scene.launcher.theme,com.android.providers.media,com.vivo.livewallpaper.coffeetime,com.qti.service.colorservice,com.vivo.setupwizard,com.android.theme.icon.square,com.google.android.onetimeinitializer,com.google.android.ext.shared,com.android.internal.systemui.navbar.gestural_wide_back,com.mobiletools.systemhelper,com.vivo.easyshare,com.qualcomm.qti.simcontacts,com.qualcomm.qti.modemtestmode,com.vivo.abe,com.vivo.epm,com.vivo.pem,com.vivo.sos,com.vivo.sps,com.vivo.vms,com.android.wallpapercropper,com.vivo.desktopstickers,com.android.theme.color.cinnamon,com.vivo.safecenter,com.vivo.appfilter,com.vivo.nightpearl,com.vivo.widgetweather,com.vivo.hiboard,com.android.theme.icon_pack.rounded.systemui,com.vivo.floatingball,com.vivo.compass,com.android.documentsui,com.android.externalstorage,com.qualcomm.uimremoteclient,com.vivo.musicwidgetmix,com.android.htmlviewer,com.vivo.numbermark,com.qualcomm.qti.uceShimService,com.android.companiondevicemanager,com.iflytek.speechsuite,com.android.mms.service,com.funtouch.uiengine,com.android.providers.downloads,com.vivo.smartanswer,com.android.networkstack.inprocess,com.vivo.vivokaraoke,com.android.theme.icon_pack.rounded.android,com.vivo.weather,vendor.qti.hardware.cacert.server,com.vivo.livewallpaper.firenze,com.android.bbkmusic,com.qualcomm.qti.telephonyservice,com.android.browser,com.bbk.updater,com.vivo.shortcutcenter,com.android.theme.icon_pack.circular.themepicker,com.vivo.gamecube,com.android.bbkcalculator,vendor.qti.iwlan,com.google.android.configupdater,com.vivo.ewarranty,com.vivo.iotserver,com.vivo.pushservice,com.qualcomm.uimremoteserver,com.volte.config,com.qti.confuridialer,android.qvaoverlay.common,com.vivo.livewallpaper.amberlight,com.android.providers.downloads.ui,com.android.vending,com.android.pacprocessor,com.android.simappdialog,com.android.filemanager,android.overlay.common,com.android.internal.display.cutout.emulation.tall,com.android.vendors.bridge.softsim,com.android.modulemetadata,com.android.certinstaller,com.android.theme.color.black,com.vivo.smartLife,com.android.carrierconfig,com.vivo.smartshot,com.google.android.marvin.talkback,com.android.theme.color.green,com.android.theme.color.ocean,com.android.theme.color.space,com.wapi.wapicertmanage,com.android.internal.systemui.navbar.threebutton,com.vivo.smartunlock,com.qti.qualcomm.datastatusnotification,android,com.android.contacts,com.qualcomm.qti.callfeaturessetting,com.qualcomm.wfd.service,com.vivo.secime.service,com.vivo.upnpserver,com.android.theme.icon_pack.rounded.launcher,com.qti.qualcomm.deviceinfo,com.vivo.vhomeguide,com.bbk.cloud,com.vivo.timerwidget,com.bbk.theme,com.vivo.connbase,com.vivo.scanner,com.android.egg,com.android.mms,com.android.mtp,com.android.ons,com.android.stk,com.android.backupconfirm,com.android.tethersettings,com.android.internal.systemui.navbar.twobutton,org.codeaurora.ims,com.bbk.calendar,com.android.statementservice,com.android.BBKClock,com.android.hotspot2,android.overlay.target,com.android.wifisettings,com.vivo.quickpay,com.vlife.vivo.wallpaper,com.vivo.aiengine,com.vivo.daemonService,com.vivo.heduohao,com.ringclip,com.vivo.voicewakeup,com.android.internal.systemui.navbar.gestural_extra_wide_back,com.qualcomm.qti.dynamicddsservice,com.iqoo.engineermode,com.mobile.cos.iroaming,com.qualcomm.qcrilmsgtunnel,com.android.providers.settings,com.android.sharedstoragebackup,com.android.printspooler,com.vivo.globalanimation,com.android.theme.icon_pack.filled.settings,com.vivo.Tips,com.vivo.game,com.android.incallui,com.android.se,com.android.inputdevices,com.android.bluetoothsettings,com.bbk.photoframewidget,com.android.bips,com.qti.dpmserviceapp,com.android.theme.icon_pack.circular.settings,com.qti.xdivert,com.bbk.iqoo.logsystem,com.google.android.overlay.gmsconfig,com.vivo.SmartKey,com.google.android.webview,com.android.theme.icon.teardrop,com.vivo.videoeditor,com.android.server.telecom,com.google.android.syncadapters.contacts,com.vivo.health,com.android.bbklog,com.vivo.permissionmanager,com.android.keychain,com.qti.snapdragon.qdcm_ff,com.vivo.hybrid,com.mobile.iroaming,com.android.camera,com.bbk.launcher2,com.android.dialer,com.android.theme.icon_pack.filled.systemui,com.google.android.gms,com.google.android.gsf,android.ext.services,com.vivo.livewallpaper.blazingbeat,com.android.phone.overlay.common,com.qualcomm.qti.qtisystemservice,com.android.carrierconfig.overlay.common,com.android.calllogbackup,com.android.systemui.overlay.common,com.android.server.telecom.overlay.common,com.android.localtransport,com.android.packageinstaller,com.android.carrierdefaultapp,com.dsi.ant.server,com.qualcomm.qti.remoteSimlockAuth,com.vivo.networkstate,com.android.theme.font.notoserifsource,com.android.theme.icon_pack.filled.android,com.vivo.livewallpaper.silk,com.android.proxyhandler,com.vivo.widget.calendar,com.vivo.magazine,com.qualcomm.qti.workloadclassifier,com.android.VideoPlayer,com.android.theme.icon_pack.circular.systemui,com.android.BBKCrontab,com.vivo.devicereg,com.google.android.printservice.recommendation,com.vivo.familycare.local,com.google.android.syncadapters.calendar,com.vivo.doubletimezoneclock,com.android.managedprovisioning,com.iqoo.secure,com.vivo.vtouch,com.vivo.wallet,com.tencent.soter.soterserver,com.vivo.sim.contacts,com.vivo.livewallpaper.galaxy,com.vivo.globalsearch,com.iqoo.powersaving,com.vivo.cipherchain,com.vivo.sdkplugin,com.vivo.singularity,com.bbk.appstore,com.android.smspush,com.vivo.findphone,com.vivo.networkimprove,com.baidu.map.location,com.vivo.audiofx,com.android.theme.icon.squircle,com.vivo.widget.cleanspeed,com.android.vivo.tws.vivotws,com.vivo.dream.weather,com.bbk.theme.resources,com.android.storagemanager,com.android.settings,com.qualcomm.qti.cne,com.qualcomm.qti.uim,com.android.theme.icon_pack.filled.launcher,com.vivo.multinlp,com.vivo.livewallpaper.brilliant,com.vivo.deformer,com.android.networkstack.permissionconfig,com.vivo.puresearch,com.qualcomm.location,com.android.cts.ctsshim,com.android.theme.icon_pack.circular.launcher,com.qualcomm.qti.uimGbaApp,com.bbk.scene.databaseprovider,com.vivo.dream.clock,com.vivo.wifiengineermode,com.qti.diagservices,com.vivo.dream.music,com.vivo.upslide,com.android.vpndialogs,com.vivo.gallery,com.vivo.car.networking,com.vivo.agent,com.vivo.email,com.vivo.gametrain,com.vivo.omacp,com.vivo.gamewatch,com.vivo.share,com.vivo.space,com.android.notes,com.android.phone,com.android.shell,com.vivo.fingerprint,com.android.theme.icon_pack.filled.themepicker,com.android.wallpaperbackup,com.android.providers.blockednumber,com.vivo.aiservice,com.vivo.widget.timemanager,com.android.providers.userdictionary,com.vivo.minscreen,com.vivo.favorite,com.qualcomm.qti.seccamservice,com.qualcomm.qti.qmmi,com.vivo.contentcatcher,com.android.internal.systemui.navbar.gestural,com.android.location.fused,com.android.theme.color.orchid,com.android.systemui,com.android.theme.color.purple,com.vivo.livewallpaper.coralsea,com.android.bluetoothmidiservice,com.qualcomm.qti.poweroffalarm,com.vivo.doubleinstance,com.qti.ltebc,com.vivo.fingerprintui,com.android.permissioncontroller,com.bbk.SuperPowerSave,com.vivo.livewallpaper.azure,com.vivo.livewallpaper.beach,com.vivo.livewallpaper.glaze,com.vivo.browser,com.vivo.bsptest,com.vivo.motionrecognition,com.qualcomm.qti.qms.service.trustzoneaccess,com.yozo.vivo.office,com.vivo.assistant,com.android.bluetooth,com.qualcomm.timeservice,com.qualcomm.atfwd,com.qualcomm.embms,com.android.providers.contacts,com.vivotouchscreen.synadeltadiff,com.android.captiveportallogin,com.android.theme.icon.roundedrect,com.android.internal.systemui.navbar.gestural_narrow_back,com.vivo.widget.gallery,com.android.cellbroadcastreceiver.overlay.common,com.chaozh.iReader,com.android.theme.icon_pack.rounded.settings,com.android.bbksoundrecorder,com.android.bluetooth.overlay.common,com.bbk.account,com.android.theme.icon_pack.circular.android";
    }

    // Reads the WebView user agent on the main thread and caches it
    private static final void fetchUserAgent(Ref.ObjectRef n, DeviceInfoStore store) {
        n.element = new WebView(store.context).getSettings().getUserAgentString();
        store.getPreferences().edit()
                .putString(decodeString(new byte[]{}, new byte[]{}), (String) n.element).apply();
    }

    private final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        return (SharedPreferences) value;
    }

    private final String digestHex(String text) {
        try {
            MessageDigest instance = MessageDigest.getInstance(decodeString(new byte[]{}, new byte[]{}));
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", DeviceInfoStore$ByteFormatter.INSTANCE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // XOR-decodes the data in place with a repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < DeviceInfoStore.class.getName().length() + length - DeviceInfoStore.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    public final void setProviderFlag(boolean enabled) {
        getPreferences().edit().putBoolean(decodeString(new byte[]{}, new byte[]{}), enabled).apply();
        Uri content_URI = SigmobFileProvider.Companion.getCONTENT_URI();
        ContentValues contentValues = new ContentValues();
        contentValues.put(decodeString(new byte[]{}, new byte[]{}), Boolean.valueOf(enabled));
        this.context.getContentResolver().insert(content_URI, contentValues);
    }

    @NonNull
    public final String getCachedSecureSetting() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            TimestampRecorder.getInstance().record(decodeString(new byte[]{}, new byte[]{}),
                    System.currentTimeMillis());
            String value = Settings.Secure.getString(this.context.getContentResolver(),
                    decodeString(new byte[]{}, new byte[]{}));
            if (value != null) {
                fallback = value;
            }
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), fallback).apply();
            string = fallback;
        }
        return string;
    }

    public final void setStringValue(@NonNull String value) {
        getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), value).apply();
        Uri content_URI = SigmobFileProvider.Companion.getCONTENT_URI();
        ContentValues contentValues = new ContentValues();
        contentValues.put(decodeString(new byte[]{}, new byte[]{}), value);
        this.context.getContentResolver().insert(content_URI, contentValues);
    }

    @NonNull
    public final String getMacAddress() {
        String string = getPreferences().getString(decodeString(new byte[]{}, new byte[]{}), "");
        if (string == null || string.length() == 0) {
            try {
                List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface networkInterface : list) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null) {
                        StringBuilder builder = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            String formatted = String.format(decodeString(new byte[]{}, new byte[]{}),
                                    Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                            builder.append(formatted);
                        }
                        if (builder.length() > 0) {
                            // drop the trailing separator
                            builder.deleteCharAt(builder.length() - 1);
                            string = builder.toString();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return String.valueOf(string);
    }

    public final boolean isFlagEnabled() {
        boolean enabled = getPreferences().getBoolean(decodeString(new byte[]{}, new byte[]{}), false);
        if (!enabled) {
            Cursor query = this.context.getContentResolver()
                    .query(SigmobFileProvider.Companion.getCONTENT_URI(), null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    if (it.moveToFirst()) {
                        enabled = query.getInt(query.getColumnIndex(decodeString(new byte[]{}, new byte[]{}))) == 1;
                        getPreferences().edit().putBoolean(decodeString(new byte[]{}, new byte[]{}), enabled).apply();
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
            if (query != null) {
                query.close();
            }
        }
        return enabled;
    }

    @NonNull
    public final String getCachedValue() {
        String string = getPreferences().getString(decodeString(new byte[]{}, new byte[]{}), "");
        return string != null ? string : "";
    }

    @NonNull
    public final String getCachedSystemValue() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            string = SystemValueReader.read();
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getFilteredCommandProperties() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            String output = readCommandOutput();
            List wantedKeys = CollectionsKt.listOf(new String[]{});
            Regex matcher = new Regex(decodeString(new byte[]{}, new byte[]{}));
            List entries = new ArrayList<>();
            for (String line : StringsKt.lines(output)) {
                MatchResult match = matcher.find(line, 0);
                if (match != null) {
                    MatchResult.Destructured groups = match.getDestructured();
                    String name = groups.getMatch().getGroupValues().get(1);
                    String value = groups.getMatch().getGroupValues().get(2);
                    if (wantedKeys.contains(name)) {
                        entries.add(MapsKt.mapOf(
                                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), name),
                                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), value)));
                    }
                }
            }
            string = JsonUtils.toJson(entries);
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getOrComputeFingerprint() {
        String string = getPreferences().getString(decodeString(new byte[]{}, new byte[]{}), null);
        if (string == null || string.length() == 0) {
            string = digestHex(getUserAgent() + getCachedSecureSetting()
                    + String.valueOf(System.currentTimeMillis()));
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string == null ? "" : string;
    }

    public final boolean checkFlagEnabled() {
        boolean enabled = getPreferences().getBoolean(decodeString(new byte[]{}, new byte[]{}), false);
        if (!enabled) {
            Cursor query = this.context.getContentResolver()
                    .query(SigmobFileProvider.Companion.getCONTENT_URI(), null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    if (it.moveToFirst()) {
                        enabled = query.getInt(query.getColumnIndex(decodeString(new byte[]{}, new byte[]{}))) == 1;
                        getPreferences().edit().putBoolean(decodeString(new byte[]{}, new byte[]{}), enabled).apply();
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
            if (query != null) {
                query.close();
            }
        }
        return enabled;
    }

    @NonNull
    public final String getCachedIdentifier() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            string = SystemPropReader.readBrand(this.context);
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getWebUserAgent() {
        Ref.ObjectRef n = new Ref.ObjectRef<>();
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        CharSequence charSequence = (CharSequence) (n.element = preferences.getString(key, ""));
        if (charSequence == null || charSequence.length() == 0) {
            Cursor query = this.context.getContentResolver()
                    .query(SigmobFileProvider.Companion.getCONTENT_URI(), null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    if (it.moveToFirst()) {
                        CharSequence charSequence2 = (CharSequence) (n.element = it.getString(
                                it.getColumnIndex(decodeString(new byte[]{}, new byte[]{}))));
                        if (charSequence2 == null || charSequence2.length() == 0) {
                            // Stores the fetched value locally and in the shared provider, then syncs it
                            final class ValueCallback implements AndroidIdFetcher.Callback {
                                public static String decodeString(byte[] data, byte[] key) {
                                    byte[] decoded = xorBytes(data, key);
                                    return new String(decoded, StandardCharsets.UTF_8);
                                }

                                // XOR-decodes the data in place with a repeating key
                                private static byte[] xorBytes(byte[] data, byte[] key) {
                                    int length = data.length;
                                    int keyLength = key.length;
                                    int i = 0;
                                    int k = 0;
                                    while (i < ValueCallback.class.getName().length() + length
                                            - ValueCallback.class.getName().length()) {
                                        if (k >= keyLength) {
                                            k = 0;
                                        }
                                        data[i] ^= key[k];
                                        i++;
                                        k++;
                                    }
                                    return data;
                                }

                                @Override
                                public void onResult(@NonNull String value) {
                                    if (value.length() > 0) {
                                        DeviceInfoStore.preferencesOf(DeviceInfoStore.this).edit()
                                                .putString(decodeString(new byte[]{}, new byte[]{}), value).apply();
                                        Uri content_URI = SigmobFileProvider.Companion.getCONTENT_URI();
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put(decodeString(new byte[]{}, new byte[]{}), value);
                                        DeviceInfoStore.contextOf(DeviceInfoStore.this).getContentResolver()
                                                .insert(content_URI, contentValues);
                                        n.element = value;
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                                CoroutineStart.DEFAULT, new DeviceInfoStore$ValueCallback$SyncTask(null));
                                    }
                                }
                            }
                            AndroidIdFetcher.fetch(this.context, new ValueCallback());
                        } else {
                            getPreferences().edit()
                                    .putString(decodeString(new byte[]{}, new byte[]{}), (String) n.element).apply();
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
            if (query != null) {
                query.close();
            }
        }
        String str = (String) n.element;
        return str != null ? str : fallback;
    }

    @NonNull
    public final String getProviderValue() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            Cursor query = this.context.getContentResolver()
                    .query(SigmobFileProvider.Companion.getCONTENT_URI(), null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    if (it.moveToFirst()) {
                        string = it.getString(it.getColumnIndex(decodeString(new byte[]{}, new byte[]{})));
                        getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
            if (query != null) {
                query.close();
            }
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getCachedProviderRows() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            Uri uri = Uri.parse(decodeString(new byte[]{}, new byte[]{}));
            List rows = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = this.context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        Map row = new LinkedHashMap<>();
                        int columnCount = cursor.getColumnCount();
                        for (int i = 0; i < columnCount; i++) {
                            String columnName = cursor.getColumnName(i);
                            int type = cursor.getType(i);
                            Object value;
                            if (type != Cursor.FIELD_TYPE_INTEGER) {
                                if (type != Cursor.FIELD_TYPE_FLOAT) {
                                    value = cursor.getString(i);
                                } else {
                                    value = cursor.getFloat(i);
                                }
                            } else {
                                value = cursor.getInt(i);
                            }
                            row.put(columnName, value);
                        }
                        rows.add(row);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            string = JsonUtils.toJson(rows);
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getChannel() {
        String string = getPreferences().getString(decodeString(new byte[]{}, new byte[]{}), "");
        try {
            if (string == null || string.length() == 0) {
                String source = SystemPropReader.readBrand(this.context);
                if (decodeString(new byte[]{}, new byte[]{}).equals(source)) {
                    string = ChannelReaderUtil.getChannel(this.context);
                }
                if (decodeString(new byte[]{}, new byte[]{}).equals(source)) {
                    string = ChannelReaderUtil.getChannel(this.context);
                }
                if (decodeString(new byte[]{}, new byte[]{}).equals(source)) {
                    String metaValue = AppMetaReader.read(this.context);
                    string = StringsKt.replace(metaValue, decodeString(new byte[]{}, new byte[]{}), "", false);
                }
                if (decodeString(new byte[]{}, new byte[]{}).equals(source)) {
                    string = TurboHelper.getChannel(this.context);
                }
                if (decodeString(new byte[]{}, new byte[]{}).equals(source)) {
                    string = ChannelReaderUtil.getChannel(this.context);
                }
            }
            if (string == null || string.length() == 0) {
                string = ChannelReaderUtil.getChannel(this.context);
            }
            if (string != null && string.length() != 0) {
                getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string == null ? "" : string;
    }

    @NonNull
    public final synchronized String getOrCreateSessionId() {
        String string = getPreferences().getString(decodeString(new byte[]{}, new byte[]{}), null);
        if (string == null || string.length() == 0) {
            ContentResolver contentResolver = this.context.getContentResolver();
            SigmobFileProvider$Companion companion = SigmobFileProvider.Companion;
            Cursor query = contentResolver.query(companion.getCONTENT_URI(), null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    if (it.moveToFirst()) {
                        string = it.getString(it.getColumnIndex(decodeString(new byte[]{}, new byte[]{})));
                        if (string == null || string.length() == 0) {
                            // No shared id yet: derive one from the device and share it
                            string = digestHex(getDeviceDescriptor() + "-" + System.currentTimeMillis());
                            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
                            Uri content_URI = companion.getCONTENT_URI();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(decodeString(new byte[]{}, new byte[]{}), string);
                            this.context.getContentResolver().insert(content_URI, contentValues);
                        } else {
                            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
            if (query != null) {
                query.close();
            }
        }
        return string == null ? "" : string;
    }

    @NonNull
    public final String getCachedMetaValue() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            string = AppMetaReader.read(this.context);
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getAppInfoList() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            Iterable tokens = (Iterable) StringsKt.split(getSystemPackageList(), new String[]{}, false, 0);
            ArrayList arrayList = new ArrayList<>();
            for (Object next : tokens) {
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            PackageManager packageManager = this.context.getPackageManager();
            List apps = new ArrayList<>();
            for (String packageName : (ArrayList<String>) arrayList) {
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = decodeString(new byte[]{}, new byte[]{});
                    }
                    Integer versionCode = packageInfo.versionCode;
                    Pair[] pairArr = new Pair[4];
                    pairArr[0] = TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), packageName);
                    byte[] labelData = {};
                    byte[] labelKey = new byte[12];
                    labelKey[0] = 99;
                    labelKey[1] = -69;
                    labelKey[2] = 125;
                    labelKey[3] = -42;
                    labelKey[4] = -122;
                    labelKey[5] = -21;
                    labelKey[6] = 96;
                    labelKey[7] = -118;
                    labelKey[8] = 35;
                    labelKey[9] = 53;
                    labelKey[10] = 34;
                    labelKey[11] = 93;
                    pairArr[1] = TuplesKt.to(decodeString(labelData, labelKey), label);
                    byte[] versionNameData = new byte[14];
                    versionNameData[0] = 108;
                    versionNameData[1] = 6;
                    versionNameData[2] = -34;
                    versionNameData[3] = -70;
                    versionNameData[4] = -40;
                    versionNameData[5] = -22;
                    versionNameData[6] = 30;
                    versionNameData[7] = 110;
                    versionNameData[8] = -84;
                    versionNameData[9] = -110;
                    versionNameData[10] = -81;
                    versionNameData[11] = 127;
                    versionNameData[12] = -69;
                    versionNameData[13] = 42;
                    byte[] versionNameKey = new byte[18];
                    versionNameKey[0] = 13;
                    versionNameKey[1] = 118;
                    versionNameKey[2] = -82;
                    versionNameKey[3] = -20;
                    versionNameKey[4] = -67;
                    versionNameKey[5] = -104;
                    versionNameKey[6] = 109;
                    versionNameKey[7] = 7;
                    versionNameKey[8] = -61;
                    versionNameKey[9] = -4;
                    versionNameKey[10] = -31;
                    versionNameKey[11] = 30;
                    versionNameKey[12] = -42;
                    versionNameKey[13] = 79;
                    versionNameKey[14] = -127;
                    versionNameKey[15] = -124;
                    versionNameKey[16] = -47;
                    versionNameKey[17] = 52;
                    pairArr[2] = TuplesKt.to(decodeString(versionNameData, versionNameKey), versionName);
                    byte[] versionCodeData = new byte[14];
                    versionCodeData[0] = 14;
                    versionCodeData[1] = 44;
                    versionCodeData[2] = -115;
                    versionCodeData[3] = 44;
                    versionCodeData[4] = -63;
                    versionCodeData[5] = 103;
                    versionCodeData[6] = -109;
                    versionCodeData[7] = -8;
                    versionCodeData[8] = 43;
                    versionCodeData[9] = -75;
                    versionCodeData[10] = 44;
                    versionCodeData[11] = 51;
                    versionCodeData[12] = -103;
                    versionCodeData[13] = 31;
                    pairArr[3] = TuplesKt.to(decodeString(versionCodeData, new byte[]{}), versionCode.toString());
                    apps.add(MapsKt.mapOf(pairArr));
                } catch (PackageManager.NameNotFoundException e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            string = JsonUtils.toJson(apps);
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String getCachedPropertyValue() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            string = SystemPropReader.readBrand(this.context);
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final List<String> getCachedStringList() {
        String string = getPreferences().getString(decodeString(new byte[]{}, new byte[]{}), "");
        if (string == null || string.length() == 0) {
            try {
                List<String> list = new ListCollector(this.context).collect();
                String json = JsonUtils.toJson(list);
                getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), json).apply();
                return list;
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
        }
        List list;
        try {
            list = JsonUtils.fromJsonList(string, String.class);
        } catch (Exception e) {
            e.printStackTrace();
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @NonNull
    public final String readCommandOutput() {
        String output;
        try {
            Process process = Runtime.getRuntime().exec(decodeString(new byte[]{}, new byte[]{}));
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[1024];
            StringBuilder builder = new StringBuilder();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                builder.append(new String(buffer, 0, read, Charsets.UTF_8));
            }
            output = builder.toString();
            inputStream.close();
            process.destroy();
            return output;
        } catch (Throwable e) {
            output = "";
        }
        return output;
    }

    @NonNull
    public final String getPropertyName() {
        return decodeString(new byte[]{}, new byte[]{});
    }

    @NonNull
    public final String filterSystemSettings(@NonNull String... keys) {
        String settings = readSystemSettings();
        Set wantedKeys = ArraysKt.toSet(keys);
        Regex matcher = new Regex(decodeString(new byte[]{}, new byte[]{}));
        List entries = new ArrayList<>();
        for (String line : StringsKt.lines(settings)) {
            MatchResult match = matcher.find(line, 0);
            if (match != null) {
                String name = StringsKt.trim(match.getGroupValues().get(1)).toString();
                String value = StringsKt.trim(match.getGroupValues().get(2)).toString();
                if (wantedKeys.contains(name)) {
                    entries.add(MapsKt.mapOf(TuplesKt.to(name, value)));
                }
            }
        }
        String json = JsonUtils.toJson(entries);
        return json;
    }

    public final boolean readStoredFlag() {
        boolean enabled = getPreferences().getBoolean(decodeString(new byte[]{}, new byte[]{}), false);
        if (!enabled) {
            Cursor query = this.context.getContentResolver()
                    .query(SigmobFileProvider.Companion.getCONTENT_URI(), null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    if (it.moveToFirst()) {
                        enabled = query.getInt(query.getColumnIndex(decodeString(new byte[]{}, new byte[]{}))) == 1;
                        getPreferences().edit().putBoolean(decodeString(new byte[]{}, new byte[]{}), enabled).apply();
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
            if (query != null) {
                query.close();
            }
        }
        return enabled;
    }

    @NonNull
    public final String getCachedPackageName() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            string = this.context.getPackageName();
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    public final void setEnabledFlag(boolean enabled) {
        getPreferences().edit().putBoolean(decodeString(new byte[]{}, new byte[]{}), enabled).apply();
        Uri content_URI = SigmobFileProvider.Companion.getCONTENT_URI();
        ContentValues contentValues = new ContentValues();
        contentValues.put(decodeString(new byte[]{}, new byte[]{}), Boolean.valueOf(enabled));
        this.context.getContentResolver().insert(content_URI, contentValues);
    }

    @NonNull
    public final String getCachedManufacturer() {
        SharedPreferences preferences = getPreferences();
        String key = decodeString(new byte[]{}, new byte[]{});
        String fallback = "";
        String string = preferences.getString(key, "");
        if (string == null || string.length() == 0) {
            string = SystemPropReader.readManufacturer(this.context);
            getPreferences().edit().putString(decodeString(new byte[]{}, new byte[]{}), string).apply();
        }
        return string != null ? string : fallback;
    }

    @NonNull
    public final String fetchRemoteLine() {
        String line;
        try {
            URLConnection connection = new URL(decodeString(new byte[]{}, new byte[]{})).openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            httpConnection.setRequestMethod(decodeString(new byte[]{}, new byte[]{}));
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream()));
            line = reader.readLine();
            reader.close();
            httpConnection.disconnect();
        } catch (IOException e) {
            line = "";
        }
        return line;
    }

    @NonNull
    public final String readSystemSettings() {
        StringBuilder sb = new StringBuilder();
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            Uri uri = Settings.System.CONTENT_URI;
            Cursor query = contentResolver.query(uri, null, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor it = (Cursor) closeable;
                    while (it.moveToNext()) {
                        String name = it.getString(it.getColumnIndex(decodeString(new byte[]{}, new byte[]{})));
                        String value = it.getString(it.getColumnIndex(decodeString(new byte[]{}, new byte[]{})));
                        sb.append(decodeString(new byte[]{}, new byte[]{}));
                        sb.append(name);
                        sb.append(decodeString(new byte[]{}, new byte[]{}));
                        sb.append(value);
                        sb.append(decodeString(new byte[]{}, new byte[]{}));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
        } catch (Throwable e) {
            // failures while reading the settings leave the collected part as is
        }
        String result = sb.toString();
        return result;
    }

    @NonNull
    public final String getUserAgent() {
        Ref.ObjectRef n = new Ref.ObjectRef<>();
        CharSequence charSequence = (CharSequence) (n.element = getPreferences()
                .getString(decodeString(new byte[]{}, new byte[]{}), null));
        if (charSequence == null || charSequence.length() == 0) {
            DeviceInfoStore store = this;
            // WebView must be created on the main thread: there it is read at once, elsewhere posted
            if (Looper.myLooper() == Looper.getMainLooper()) {
                fetchUserAgent(n, store);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> fetchUserAgent(n, store));
            }
        }
        String element = (String) n.element;
        return element == null ? "" : element;
    }

    public final void setConfirmedFlag(boolean confirmed) {
        getPreferences().edit().putBoolean(decodeString(new byte[]{}, new byte[]{}), confirmed).apply();
        Uri content_URI = SigmobFileProvider.Companion.getCONTENT_URI();
        ContentValues contentValues = new ContentValues();
        contentValues.put(decodeString(new byte[]{}, new byte[]{}), Boolean.valueOf(confirmed));
        this.context.getContentResolver().insert(content_URI, contentValues);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
