/*
 * Checks RsaUtil against GatewayStub's verify and decrypt, using a fresh 1024-bit key pair for
 * each test. A signature must verify only for the exact text that was signed, and data longer than
 * one block must come back whole.
 */
package com.priteno.paymentCenter.paymidbff.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gateway.GatewayStub;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/** The gateway stand-in's verify and decrypt are the receiving end of what RsaUtil makes. */
class RsaUtilTest {

    private static final Base64.Encoder BASE64 = Base64.getEncoder();

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key takes 117 data bytes per block when encrypting and 128 bytes per block
        // when decrypting.
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    @Test
    void signatureVerifiesWithMatchingPublicKey() throws Exception {
        KeyPair keys = keyPair();
        String signature = RsaUtil.signByPrivateKey(BASE64.encodeToString(keys.getPrivate().getEncoded()), "{\"a\":1}");
        String publicKey = BASE64.encodeToString(keys.getPublic().getEncoded());
        assertTrue(GatewayStub.verify("{\"a\":1}", signature, publicKey));
        assertFalse(GatewayStub.verify("{\"a\":2}", signature, publicKey));
    }

    @Test
    void dataLongerThanOneBlockDecryptsWhole() throws Exception {
        KeyPair keys = keyPair();
        StringBuilder data = new StringBuilder();
        // Each entry is two three-byte characters, a number and a comma. Entries 0 to 9 take 8
        // bytes and entries 10 to 39 take 9, so the total is 350 bytes, split into three blocks of
        // 117, 117 and 116.
        for (int i = 0; i < 40; i++) {
            data.append("订单").append(i).append(',');
        }
        String encrypted = RsaUtil.publicEncrypt(data.toString(), BASE64.encodeToString(keys.getPublic().getEncoded()));
        assertEquals(data.toString(),
                GatewayStub.decrypt(encrypted, BASE64.encodeToString(keys.getPrivate().getEncoded())));
    }
}
