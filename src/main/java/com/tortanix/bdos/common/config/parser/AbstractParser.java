package com.tortanix.bdos.common.config.parser;

import com.tortanix.bdos.common.config.Configuration;

import java.util.Map;
import java.util.Properties;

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
        String value = getValue(attr);
        return value == null ? null : Integer.valueOf(value);
    }

    @Override
    public Long getLong(String attr)
    {
        String value = getValue(attr);
        return value == null ? null : Long.valueOf(value);
    }

    @Override
    public Double getDouble(String attr)
    {
        String value = getValue(attr);
        return value == null ? null : Double.valueOf(value);
    }

    @Override
    public Float getFloat(String attr)
    {
        String value = getValue(attr);
        return value == null ? null : Float.valueOf(value);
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

    // 数值类配置：不存在或为空时返回 null，否则去掉首尾空白
    private String getValue(String attr)
    {
        String value = getString(attr);
        return StringUtils.isBlank(value) ? null : value.trim();
    }
}
