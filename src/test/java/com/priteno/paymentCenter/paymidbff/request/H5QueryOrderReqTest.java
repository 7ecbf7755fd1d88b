/*
 * Checks that a builder-made request keeps the default paging, page 1 of size 20, when only the
 * merchant is set.
 */
package com.priteno.paymentCenter.paymidbff.request;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class H5QueryOrderReqTest {

    @Test
    void builderKeepsTheFirstPageOfTwenty() {
        H5QueryOrderReq req = H5QueryOrderReq.builder().merchantCode("M10001").build();
        assertEquals(1, req.getCurrent());
        assertEquals(20, req.getSize());
    }
}
