/*
 * Exposes lookups only: typed values by key, boxed so they can be null-capable, plus the whole
 * content as Properties or a string map.
 */
package com.tortanix.bdos.common.config;

import java.util.Map;
import java.util.Properties;

/**
 * 配置对象接口
 * 
 */
public interface Configuration {

    public Integer getInt(String attr);

    public Long getLong(String attr);

    public Double getDouble(String attr);

    public Float getFloat(String attr);

    public String getString(String key);

    public Properties toProperties();

    public Map<String, String> toMap();

}
