/*
 * Checks by reflection that every int ID in each nested class of R has 0x7f as its top byte, a
 * type byte shared within its class but distinct across classes, and no repeats.
 */
package com.telnora.multimedios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackageTypeEntryAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Field[] fields = c.getDeclaredFields();
      // The shift binds before the mask, so 0x7f020001 gives 0x02; each nested class needs at
      // least one field.
      int type = fields[0].getInt(null) >>> 16 & 0xff;
      assertTrue(c.getSimpleName(), types.add(type));
      Set<Integer> ids = new HashSet<>();
      for (Field f : fields) {
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, type, id >>> 16 & 0xff);
        assertTrue(name, ids.add(id));
      }
    }
    // Seven distinct type bytes means exactly seven nested classes.
    assertEquals(7, types.size());
  }
}
