/*
 * Sets up the DPSdk once fewer than three attempts are counted, passing an optional JSON config
 * through reflection when it parses. init builds a DPSdkConfig whose listener is SdkInitListener,
 * tries to parse and apply the config, and then calls DPSdk.init with one of two decoded string
 * arguments depending on that outcome. resolveTag builds a tag from the prefix of the current
 * PageStore entry.
 */
package app.ads.callback

import android.content.Context
import app.data.remote.config.dp.model.SdkConfig
import app.logging.LogUtils
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import common.json.util.JsonParser
import app.util.format.strings.StringFormatter
import app.util.text.codec.bytes.ByteStringDecoder
import base.codec.StringDecoder
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object SdkInitializer {
  @JvmField
  val instance: SdkInitializer = this

  @JvmField
  val initResult = MutableLiveData<Boolean>()
  @JvmField
  val initAttempts = AtomicInteger(0)

  init {
    StringDecoder.decode(byteArrayOf(), 31)
  }

  @JvmStatic
  fun init(
    context: Context,
    configJson: String?
  ) {
    val attempt = initAttempts.get()
    // A count of 3 or more logs a warning and returns before any SDK config is built.
    if (attempt >= 3) {
      LogUtils.warn(
        DefaultTabName.instance,
        ByteStringDecoder.decode(byteArrayOf(), 15),
        StringFormatter.format(byteArrayOf(), 243, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 25)).append(initAttempts.get()))
      );
      return;
    }

    val builder = DPSdkConfig.Builder()
      .debug(true)
      .needInitAppLog(false)
      .initListener(SdkInitListener.instance)
      .build()

    // Any Throwable from parsing or from applyConfig's reflection becomes false, so the SDK is
    // still initialised on the fallback argument.
    val hasValidConfig = try {
      // A null or empty string skips parsing and only logs, which leads to the fallback branch.
      val sdkConfig: SdkConfig? = if (configJson.isNullOrEmpty()) {
        LogUtils.log(
          DefaultTabName.instance,
          StringDecoder.decode(byteArrayOf(), 111),
          StringDecoder.decode(byteArrayOf(), 75)
        );
        null
      } else {
        JsonParser.parse(configJson, SdkConfig::class.java)
      }

      if (sdkConfig != null) {
        applyConfig(sdkConfig);
        true
      } else {
        LogUtils.log(
          DefaultTabName.instance,
          ByteStringDecoder.decode(byteArrayOf(), 162),
          ByteStringDecoder.decode(byteArrayOf(), 176)
        );
        false
      }
    } catch (e: Throwable) {
      e.printStackTrace();
      false
    };

    if (hasValidConfig) {
      DPSdk.init(
        context,
        StringDecoder.decode(byteArrayOf(), 126),
        builder
      );
    } else {
      DPSdk.init(
        context,
        ByteStringDecoder.decode(byteArrayOf(), 239),
        builder
      );
    }

    // LiveData's value is null until something sets it, so the log may show null.
    val dpSdkInitSuc = initResult.value;

    LogUtils.log(
      DefaultTabName.instance,
      ByteStringDecoder.decode(byteArrayOf(), 134),
      ByteStringDecoder.decode(byteArrayOf(), 133) + hasValidConfig + StringDecoder.decode(byteArrayOf(), 144) + dpSdkInitSuc
    );
  }

  @JvmStatic
  fun resolveTag(
    suffix: String?
  ): String? {
    val entry = PageStore.instance.currentEntry;
    val current = entry?.prefix;
    // Either part missing returns the prefix as it is, for example prefix "home" with suffix null
    // gives "home". Otherwise the two are joined with a decoded separator.
    return if (current.isNullOrEmpty() || suffix.isNullOrEmpty()) {
      current;
    } else {
      current + StringDecoder.decode(byteArrayOf(), 7) + suffix;
    }
  }

  /** Hands the config to a static method that is looked up by reflection. */
  @JvmStatic
  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  fun applyConfig(config: SdkConfig) {
    val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 31));
    val method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 96), SdkConfig::class.java);
    method.isAccessible = true;
    // Passing the class as the receiver works because the target is a static method, and its
    // exceptions propagate to init's catch.
    method.invoke(clazz, config);
  }
}
