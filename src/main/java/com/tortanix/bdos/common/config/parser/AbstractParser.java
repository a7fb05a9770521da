/*
 * Implements Configuration over a string map that each subclass supplies through getConfigData.
 * Every call reads that map anew, so changes to a mutable map show up at once. The four numeric
 * getters share getValue; toMap hands out the map itself, while toProperties returns a copy.
 */
package com.tortanix.bdos.common.config.parser;

import com.tortanix.bdos.common.config.Configuration;

import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import org.apache.commons.lang.StringUtils;

/**
 * 配置解析基类：在子类给出的配置数据上实现 Configuration
 * 
 */
public abstract class AbstractParser implements Configuration
{
    /**
     * 配置数据
     */
    protected abstract Map<String, String> getConfigData();

    @Override
    public Integer getInt(String attr)
    {
        return getValue(attr, Integer::valueOf);
    }

    @Override
    public Long getLong(String attr)
    {
        return getValue(attr, Long::valueOf);
    }

    @Override
    public Double getDouble(String attr)
    {
        return getValue(attr, Double::valueOf);
    }

    @Override
    public Float getFloat(String attr)
    {
        return getValue(attr, Float::valueOf);
    }

    @Override
    public String getString(String key)
    {
        return getConfigData().get(key);
    }

    @Override
    public Properties toProperties()
    {
        Properties properties = new Properties();
        properties.putAll(getConfigData());
        return properties;
    }

    @Override
    public Map<String, String> toMap()
    {
        return getConfigData();
    }

    // 数值类配置：不存在或为空时返回 null，否则去掉首尾空白后转换
    private <T> T getValue(String attr, Function<String, T> parser)
    {
        String value = getString(attr);
        // E.g. " 42 " trims to "42" and parses to 42; " " or an absent key gives null; "abc"
        // throws NumberFormatException from valueOf.
        return StringUtils.isBlank(value) ? null : parser.apply(value.trim());
    }
}
