/*
 * Turns an object into a field-name-to-value map by reflection. It walks from the object's runtime
 * class up through each superclass, stopping before Object, and returns an empty map for null.
 */
package com.ixnorio.cykjapp.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求对象转参数 Map：取对象（及父类）的实例字段，名为键、值原样保留（嵌套对象和列表
 * 由 HttpUtils 转 JSON 时一并序列化）。值为 null 的字段不放入。
 */
public class BeanUtils {

    private BeanUtils() {
    }

    public static Map<String, Object> Bean2Map(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) {
            return map;
        }
        Class<?> cls = bean.getClass();
        while (cls != null && cls != Object.class) {
            // Entries go in the order getDeclaredFields returns them, which Java does not specify.
            // A subclass's fields come before its superclass's.
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static fields and synthetic fields, such as an inner class's reference to its
                // outer instance, are not request data.
                if (Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Null values are never put, so a subclass field holding null does not block a
                // same-named superclass field.
                if (map.containsKey(field.getName())) {
                    continue; // 子类同名字段优先
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    if (value != null) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    // A field that fails to read is skipped, and the walk goes on.
                    e.printStackTrace();
                }
            }
            cls = cls.getSuperclass();
        }
        return map;
    }
}
