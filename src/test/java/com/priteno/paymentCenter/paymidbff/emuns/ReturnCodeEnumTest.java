/*
 * Checks that getByCode finds a listed code, and maps both an unknown code and null to OTHER
 * instead of returning null.
 */
package com.priteno.paymentCenter.paymidbff.emuns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ReturnCodeEnumTest {

    @Test
    void getByCodeFindsTheCodeElseOther() {
        assertEquals(ReturnCodeEnum.R509, ReturnCodeEnum.getByCode("509"));
        assertEquals(ReturnCodeEnum.OTHER, ReturnCodeEnum.getByCode("123"));
        assertEquals(ReturnCodeEnum.OTHER, ReturnCodeEnum.getByCode(null));
    }
}
