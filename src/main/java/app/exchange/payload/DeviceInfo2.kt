package app.exchange.payload

import android.os.Build
import app.debug.AppProxy
import app.livedata.stickyfix.RequestSigner
import app.util.text.cipher.core.StringCipher

class DeviceInfo2 : DeviceInfo() {

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("packageName")
    private lateinit var packageName: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("androidid")
    private lateinit var androidId: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("platform")
    private lateinit var platform: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("lsn")
    private lateinit var lsn: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("pid")
    private lateinit var pid: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("channel")
    private lateinit var channel: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("version")
    private lateinit var version: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("imei")
    private lateinit var imei: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("model")
    private lateinit var model: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("brand")
    private lateinit var brand: String;

    @oo0000o0.o00OO00O.OOOO00.oOoOoO0o.oOoo00Oo("id")
    private lateinit var deviceId: String;

    init {

        AppProxy.let { appProxy ->
            packageName = appProxy.getPackageName();
            androidId = RequestSigner.getDeviceId();
            platform = StringCipher.decode(byteArrayOf(), 22);
            lsn = appProxy.getLsn();
            pid = appProxy.getProjectId();
            channel = appProxy.getChannel();
            version = appProxy.getSdkName();
            imei = appProxy.getDeviceId();
            RequestSigner.getModel();
            model = Build.MODEL;
            RequestSigner.getBrand();
            brand = Build.BRAND;
            deviceId = RequestSigner.getDeviceId();
        };

    }

}
