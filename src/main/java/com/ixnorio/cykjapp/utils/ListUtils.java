/*
 * Groups elements into lists by a key computed for each one, keeping keys in the order first seen
 * and elements in input order.
 */
package com.ixnorio.cykjapp.utils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListUtils {

    public interface GroupBy<K, V> {
        K groupBy(V element);
    }


    public static <K, V> Map<K, List<V>> groupBy(List<V> list, GroupBy<K, V> groupBy) {
        // Casting to Collection selects the overload below instead of calling this one again.
        return groupBy((Collection<V>) list, groupBy);
    }

    /**
     * For example, [apple, avocado, banana] grouped by first letter gives {a=[apple, avocado],
     * b=[banana]}. An empty collection gives an empty map, and a null key is grouped like any
     * other key.
     */
    public static <K, V> Map<K, List<V>> groupBy(Collection<V> collection, GroupBy<K, V> groupBy) {
        Map<K, List<V>> map = new LinkedHashMap<>();
        for (V v : collection) {
            K key = groupBy.groupBy(v);
            if (map.containsKey(key)) {
                map.get(key).add(v);
            } else {
                List<V> list = new LinkedList<>();
                list.add(v);
                map.put(key, list);
            }
        }
        return map;
    }

}
