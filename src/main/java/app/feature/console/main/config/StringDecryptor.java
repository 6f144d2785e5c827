package app.feature.console.main.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.support.strings.codec.impl.ByteCodec;

/**
 * Decrypts Base64-encoded cipher text with a built-in key.
 */
public class StringDecryptor {

    public static String key;

    static {
        byte[] keyBytes = new byte[16];
        // Undo the chained XOR on the key bytes.
        for (int i = keyBytes.length - 1; i >= 1; i--) {
            keyBytes[i] ^= keyBytes[i - 1];
        }
        keyBytes[0] = (byte) ((byte) 54 ^ keyBytes[0]);
        key = new String(keyBytes, kotlin.text.Charsets.UTF_8);
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * String to string decryption interface.
     *
     * @return original string.
     */
    public static String decrypt(String content) {
        try {
            byte[] byteContent = Base64.decode(content, Base64.DEFAULT);
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            byte[] typeBytes = {};
            ByteCodec.decodeInPlace(typeBytes, 112);
            String type = new String(typeBytes, kotlin.text.Charsets.UTF_8);
            Cipher cipher = Cipher.getInstance(type);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, ByteCodec.keyAlgorithm());
            AlgorithmParameters params = AlgorithmParameters.getInstance(ByteCodec.keyAlgorithm());
            params.init(new IvParameterSpec(raw));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, params);
            byte[] original = cipher.doFinal(byteContent);
            return new String(original, StandardCharsets.UTF_8);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
