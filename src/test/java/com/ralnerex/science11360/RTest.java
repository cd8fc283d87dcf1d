/*
 * Reflectively checks that every field value in R's nested classes starts with 0x7f, shares its
 * top 16 bits with its class's first field, and is unique.
 */
package com.ralnerex.science11360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsStayInTheirTypeRangeAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's top 16 bits fix the prefix for its whole class, so 0x7f040003
            // gives 0x7f04.
            int packageAndType = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int value = field.getInt(null);
                assertEquals(field.getName(), 0x7f, value >>> 24);
                assertEquals(field.getName(), packageAndType, value >>> 16);
                // The seen set spans every nested class, so a value repeated across two classes
                // also fails.
                assertTrue(field.getName() + " repeats", seen.add(value));
            }
        }
    }
}
