/*
 * Supplies a caller-given map as the configuration data for AbstractParser; the reference is
 * stored directly, so later changes by the caller are seen.
 */
package com.tortanix.bdos.common.config.parser;

import java.util.Map;

public class MapParser extends AbstractParser
{
    private final Map<String,String> config;

    public MapParser(Map<String, String> configuringData)
    {
        this.config = configuringData;
    }

    @Override
    protected Map<String, String> getConfigData()
    {
        return this.config;
    }
}
