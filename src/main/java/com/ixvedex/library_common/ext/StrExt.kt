/*
 * String helpers that detect characters outside a fixed set of code ranges and produce an
 * uppercase hex MD5 digest.
 */
package com.ixvedex.library_common.ext

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

fun String.containsEmoji(): Boolean {
    // Returns true on the first character that isEmojiCharacter rejects. UTF-16 surrogate halves
    // fall outside every accepted range, so any character beyond the Basic Multilingual Plane
    // yields true.
    for (i in 0 until this.length) {
        val isEmojiCharacter = this[i].isEmojiCharacter()
        if (!isEmojiCharacter) {
            return true
        }
    }
    return false
}

fun String.encodeToMD5(): String {
    var md5 = ""
    try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(toByteArray())
        val messageDigest = digest.digest()

        val hexString = StringBuffer("")
        for (message_digest in messageDigest) {
            var b = message_digest.toInt()
            // Maps the signed byte to 0..255 and pads it to two digits, so -1 becomes ff and 10
            // becomes 0a.
            if (b < 0) {
                b += 256
            }
            if (b < 16) {
                hexString.append("0")
            }
            hexString.append(Integer.toHexString(b))
        }
        md5 = hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        println(e)
    }
    return md5.uppercase(Locale.getDefault())
}

fun Char.isEmojiCharacter(): Boolean {
    return this.toInt() == 0x0 || this.toInt() == 0x9 || this.toInt() == 0xA || this.toInt() == 0xD || this.toInt() >= 0x20 && this.toInt() <= 0xD7FF || this.toInt() >= 0xE000 && this.toInt() <= 0xFFFD
}
