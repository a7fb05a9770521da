/*
 * Exercises the AbstractParser getters through MapParser over a hand-built map: numeric values are
 * trimmed before parsing, blank or absent keys give null, and toProperties keeps the raw string.
 */
package com.tortanix.bdos.common.config.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapParserTest
{
    @Test
    public void typedGettersGiveNullForAbsentOrBlankValues()
    {
        Map<String, String> data = new HashMap<String, String>();
        data.put("size", " 42 ");
        data.put("blank", " ");
        MapParser parser = new MapParser(data);
        assertEquals(Integer.valueOf(42), parser.getInt("size"));
        assertEquals(Float.valueOf(42f), parser.getFloat("size"));
        assertNull(parser.getInt("blank"));
        assertNull(parser.getLong("absent"));
        assertNull(parser.getDouble("absent"));
        // The spaces survive because toProperties copies the map untouched.
        assertEquals(" 42 ", parser.toProperties().getProperty("size"));
    }
}
