/*
 * Checks by reflection that every static int field in R's nested classes has 0x7f as its top byte,
 * that each value of the next byte belongs to a single nested class, and that no value repeats.
 */
package com.sellerex.books25174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteAndAreUnique() throws Exception {
        Map<Integer, String> typeOwner = new HashMap<>();
        Set<Integer> seen = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        for (Class<?> type : types) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads only static int fields; any other field throws and fails the
                // test.
                int value = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                // putIfAbsent returns that byte's earlier owner, or null the first time.
                String owner = typeOwner.putIfAbsent((value >> 16) & 0xff, type.getSimpleName());
                assertTrue(name + " is in " + owner + "'s range", owner == null || owner.equals(type.getSimpleName()));
                assertTrue(name + " repeats an id", seen.add(value));
            }
        }
        // Each nested class must claim its own byte, so a fieldless class fails here.
        assertEquals(types.length, typeOwner.size());
        assertEquals(2131427356, R.layout.activity_main);
    }
}
