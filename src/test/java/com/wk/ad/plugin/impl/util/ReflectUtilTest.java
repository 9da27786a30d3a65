/*
 * Checks three ReflectUtil helpers that call a named method with no arguments through reflection
 * and absorb failures. invokeMethodOr falls back to the caller's default, while invokeMethod and
 * invokeStatic give null. The failures covered are an unknown method, an unknown class, and an
 * exception thrown inside the called method.
 */
package com.wk.ad.plugin.impl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedList;

public class ReflectUtilTest {

    @Test
    public void invokeMethodOrGivesResultOrDefault() {
        // "abc".length() gives 3, which comes back boxed as an Integer.
        assertEquals(Integer.valueOf(3), ReflectUtil.invokeMethodOr("abc", "length", -1));
        assertEquals(Integer.valueOf(-1), ReflectUtil.invokeMethodOr("abc", "missing", -1));
        // getFirst() on an empty list throws inside the method.
        assertEquals("none", ReflectUtil.invokeMethodOr(new LinkedList<String>(), "getFirst", "none"));
    }

    @Test
    public void invokeMethodGivesResultOrNull() {
        assertEquals("ABC", ReflectUtil.invokeMethod("ABC", "toString"));
        assertNull(ReflectUtil.invokeMethod("abc", "missing"));
    }

    @Test
    public void invokeStaticGivesResultOrNull() {
        // invokeStatic finds the class from its fully qualified name as a string.
        assertEquals(Collections.emptyList(), ReflectUtil.invokeStatic("java.util.Collections", "emptyList"));
        assertNull(ReflectUtil.invokeStatic("java.util.Collections", "missing"));
        assertNull(ReflectUtil.invokeStatic("no.such.Clazz", "run"));
    }
}
