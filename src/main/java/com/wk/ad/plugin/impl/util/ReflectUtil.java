/*
 * Calls public no-argument methods by name through reflection, returning a fallback instead of
 * throwing on failure.
 */
package com.wk.ad.plugin.impl.util;

public class ReflectUtil {

    public static final Object lock = new Object();

    @SuppressWarnings("unchecked")
    public static <T> T invokeMethodOr(Object obj, String methodName, T defaultVal) {

        try {
            // The cast is unchecked, so a wrong T fails later at the caller, outside this catch.
            return (T) obj.getClass().getMethod(methodName).invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultVal;
    }

    public static <T> T invokeMethod(Object obj, String methodName) {
        try {
            return (T) obj.getClass().getMethod(methodName).invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T invokeStatic(String className, String methodName) {

        try {
            Class<?> clazz = Class.forName(className);
            return (T) clazz.getMethod(methodName).invoke(null);
        } catch (Exception e) {

            // Failures here return null without printing a stack trace.
            return null;
        }
    }
}
