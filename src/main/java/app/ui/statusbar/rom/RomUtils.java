/*
 * Identifies the ROM a device runs by probing system properties through an external command, and
 * caches the answer in static fields. isRomType drives the detection: on its first call it asks
 * getSystemProperty for a series of properties in turn, and keeps the first non-empty answer in
 * romInfo and a matching type label in romType. Every later call only compares against the cached
 * romType. Both fields are public and shared, so whatever is stored in romType decides all later
 * checks.
 */
package app.ui.statusbar.rom;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.core.text.codec.impl.ByteStringDecoder;
import lib.text.StringDecoder;

public class RomUtils {
    /**
     * Raw value behind the detected type: the matching property text, Build.DISPLAY, or a fixed
     * decoded fallback; null until detection runs.
     */
    public static String romInfo;
    public static String romType;

    static {
        // 解码结果未被使用
        ByteStringDecoder.decode(new byte[]{}, 226);
        StringDecoder.decode(new byte[]{}, 236);
        ByteStringDecoder.decode(new byte[]{}, 59);
        StringDecoder.decode(new byte[]{}, 226);
        StringDecoder.decode(new byte[]{}, 166);
        ByteStringDecoder.decode(new byte[]{}, 202);
        ByteStringDecoder.decode(new byte[]{}, 218);
        ByteStringDecoder.decode(new byte[]{}, 245);
        ByteStringDecoder.decode(new byte[]{}, 3);
        ByteStringDecoder.decode(new byte[]{}, 236);
        StringDecoder.decode(new byte[]{}, 149);
        ByteStringDecoder.decode(new byte[]{}, 72);
    }

    /**
     * 执行命令并读取输出的第一行
     *
     * @param propertyName 命令参数
     * @return 输出的第一行，出错时返回 null
     */
    public static String getSystemProperty(String propertyName) {
        // Only standard output is read, and only its first line, so a property with no output
        // yields null rather than an empty string.
        String line = null;
        BufferedReader input = null;
        try {
            // The command is a decoded prefix with the property name appended.
            Process p = Runtime.getRuntime().exec(ByteStringDecoder.decode(new byte[]{}, 84) + propertyName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            // The finally block still runs before this null is returned, closing the reader if it
            // was opened.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * 是否为目标类型
     *
     * @param type ROM类型
     * @return 是/否
     */
    public static boolean isRomType(String type) {
        // A non-null romType means detection already ran or a caller set it, so no command is run
        // again.
        if (romType != null) {
            return romType.equals(type);
        } else {
            // Each branch assigns romInfo before testing it, so the chain stops at the first
            // non-empty property and romInfo keeps that value; TextUtils.isEmpty treats both null
            // and "" as missing.
            if (!TextUtils.isEmpty(romInfo = getSystemProperty(StringDecoder.decode(new byte[]{}, 118)))) {
                romType = StringDecoder.decode(new byte[]{}, 10);
            } else if (!TextUtils.isEmpty(romInfo = getSystemProperty(StringDecoder.decode(new byte[]{}, 62)))) {
                romType = StringDecoder.decode(new byte[]{}, 92);
            } else if (!TextUtils.isEmpty(romInfo = getSystemProperty(StringDecoder.decode(new byte[]{}, 41)))) {
                romType = ByteStringDecoder.decode(new byte[]{}, 83);
            } else if (!TextUtils.isEmpty(romInfo = getSystemProperty(ByteStringDecoder.decode(new byte[]{}, 183)))) {
                romType = StringDecoder.decode(new byte[]{}, 54);
            } else if (!TextUtils.isEmpty(romInfo = getSystemProperty(StringDecoder.decode(new byte[]{}, 72)))) {
                romType = ByteStringDecoder.decode(new byte[]{}, 233);
            } else if ((romInfo = Build.DISPLAY).toUpperCase().contains(StringDecoder.decode(new byte[]{}, 146))) {
                romType = ByteStringDecoder.decode(new byte[]{}, 123);
            } else {
                romInfo = ByteStringDecoder.decode(new byte[]{}, 30);
                // Last fallback when no property matched and Build.DISPLAY did not contain the
                // marker: the type label becomes the manufacturer name in upper case.
                romType = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romType.equals(type);
    }


}
