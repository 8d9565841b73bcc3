/*
 * Encrypts a string with AES/CBC/PKCS5Padding using a fixed key and a fresh random IV, returning
 * Base64 of the IV followed by the ciphertext.
 */
package app.apk

import android.util.Base64
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.SecureRandom

/**
 * 加密
 */
object Encryptor {

    /**
     * 加密：
     * 秘钥：32个字节的密钥
     * 初始向量：16个字节的随机数
     * 返回的数据 = Base64(初始向量+密文)。
     */
    fun encrypt(v: String): String {
        // Empty input comes back unencrypted.
        if (v.isEmpty()) return v
        // A new IV on each call makes equal inputs give different outputs.
        val ivs = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = "AES_KEY_PLACEHOLDER_32_BYTES_000".toByteArray()

        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(ivs)
        )
        val encryptData = cipher.doFinal(v.toByteArray())
        // Layout: IV in bytes 0-15, then ciphertext; a 5-byte input pads to 16, giving 32 bytes
        // and 44 Base64 characters.
        val newData = Arrays.copyOf(ivs, ivs.size + encryptData.size)
        System.arraycopy(encryptData, 0, newData, ivs.size, encryptData.size)
        return String(Base64.encode(newData, Base64.NO_WRAP))
    }

}
