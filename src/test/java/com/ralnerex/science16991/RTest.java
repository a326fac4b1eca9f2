/*
 * Verifies that each R id has top byte 0x7f, that each nested class uses exactly one type byte
 * (bits 16 to 23) that no other class uses, and that no id repeats.
 */
package com.ralnerex.science16991;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsOneTypePerClassAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                type.add((id >> 16) & 0xff);
                assertTrue(f.getName() + " twice", seen.add(id));
            }
            // A class with no fields fails here too, since its type set is empty.
            assertEquals(c.getSimpleName(), 1, type.size());
            assertTrue(c.getSimpleName() + " shares a type", types.addAll(type));
        }
        assertEquals(8, types.size());
        // 2131427356 is 0x7f0b001c, which is type byte 0x0b and entry 0x1c.
        assertEquals(2131427356, R.layout.activity_main);
    }
}
