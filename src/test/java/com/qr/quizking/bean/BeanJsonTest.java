/*
 * Parses snake_case auth_id and auth_type keys with plain Gson into GLoginBean and checks that
 * both getters return them.
 */
package com.qr.quizking.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class BeanJsonTest {
    @Test
    public void mendedAnnotationReadsBackendKeys() {
        GLoginBean bean = new Gson().fromJson("{\"auth_id\":\"g-7\",\"auth_type\":\"google\"}", GLoginBean.class);
        assertEquals("g-7", bean.getAuthId());
        assertEquals("google", bean.getAuthType());
    }
}
