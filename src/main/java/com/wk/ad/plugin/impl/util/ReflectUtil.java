package com.wk.ad.plugin.impl.util;

public class ReflectUtil {

    public static final Object lock = new Object();

    /**
     * Calls a public no-argument method by name. Any failure, such as a missing method or an
     * exception thrown inside it, returns defaultVal.
     */
    public static <T> T invokeMethodOr(Object obj, String methodName, T defaultVal) {

        try {
            @SuppressWarnings("unchecked")
            T value = (T) obj.getClass().getMethod(methodName).invoke(obj);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultVal;
    }

    /**
     * Same as invokeMethodOr, but returns null on failure.
     */
    public static <T> T invokeMethod(Object obj, String methodName) {
        T result = null;
        try {
            T value = (T) obj.getClass().getMethod(methodName).invoke(obj);
            result = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Static variant; failures return null and are not logged.
     */
    public static <T> T invokeStatic(String className, String methodName) {

        try {
            Class<?> clazz = Class.forName(className);
            T value = (T) clazz.getMethod(methodName).invoke(null);
            return value;
        } catch (Exception e) {

            return null;
        }
    }
}
