/*
 * Builds a device-description payload that Gson serializes under the keys given in each
 * SerializedName annotation. Every field is filled once, during construction, from AppProxy,
 * RequestSigner, StringCipher or the android.os.Build constants.
 */
package app.exchange.payload

import android.os.Build
import app.debug.AppProxy
import app.livedata.stickyfix.RequestSigner
import app.util.text.cipher.core.StringCipher

/**
 * All fields are lateinit and are assigned in the init block, so each one is set before any caller
 * gets an instance. A serialized instance also carries any fields that DeviceInfo declares.
 */
class DeviceInfo2 : DeviceInfo() {

    @com.google.gson.annotations.SerializedName("packageName")
    private lateinit var packageName: String;

    @com.google.gson.annotations.SerializedName("androidid")
    private lateinit var androidId: String;

    @com.google.gson.annotations.SerializedName("platform")
    private lateinit var platform: String;

    @com.google.gson.annotations.SerializedName("lsn")
    private lateinit var lsn: String;

    @com.google.gson.annotations.SerializedName("pid")
    private lateinit var pid: String;

    @com.google.gson.annotations.SerializedName("channel")
    private lateinit var channel: String;

    @com.google.gson.annotations.SerializedName("version")
    private lateinit var version: String;

    @com.google.gson.annotations.SerializedName("imei")
    private lateinit var imei: String;

    @com.google.gson.annotations.SerializedName("model")
    private lateinit var model: String;

    @com.google.gson.annotations.SerializedName("brand")
    private lateinit var brand: String;

    @com.google.gson.annotations.SerializedName("id")
    private lateinit var deviceId: String;

    init {

        // The values are read when the object is constructed, so the payload shows the proxy's
        // state at that moment. Later changes in AppProxy are not picked up, so a fresh instance
        // is needed to send current values.
        AppProxy.let { appProxy ->
            packageName = appProxy.getPackageName();
            // androidId and deviceId (set below) both come from RequestSigner.getDeviceId(), so
            // both keys carry that value. imei comes from AppProxy instead.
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
