/*
 * Produces a SHA256withRSA signature from a private key, and an RSA encryption under a public key
 * that splits long data into blocks. Keys arrive as Base64 text and are parsed again on each call.
 */
package com.priteno.paymentCenter.paymidbff.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA签名与加密，密钥均为Base64文本：私钥PKCS#8，公钥X.509
 */
public class RsaUtil {

    private RsaUtil() {
    }

    /**
     * 用私钥对UTF-8数据做SHA256withRSA签名，返回Base64文本
     */
    public static String signByPrivateKey(String privateKey, String data) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /**
     * 用公钥以RSA/ECB/PKCS1Padding分段加密UTF-8数据，返回Base64文本。每段最多为密钥字节数减11。
     */
    public static String publicEncrypt(String data, String publicKey) throws Exception {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding takes 11 bytes of each block. A 1024-bit key gives (1024+7)/8-11 =
        // 117 data bytes per block, and a 2048-bit key gives 245.
        int blockSize = (key.getModulus().bitLength() + 7) / 8 - 11;
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each block is encrypted on its own to a full modulus-length output. Under a 1024-bit
        // key, 300 bytes become blocks of 117, 117 and 66 bytes, which encrypt to 384 bytes before
        // Base64. Empty data produces no blocks.
        for (int offset = 0; offset < bytes.length; offset += blockSize) {
            out.write(cipher.doFinal(bytes, offset, Math.min(blockSize, bytes.length - offset)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
