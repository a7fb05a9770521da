/*
 * Yes/no test applied to a configuration resource of type T.
 */
package com.tortanix.bdos.common.config;

/**
 * 配置文件过滤选择器
 * 
 */
public interface ConfigurationResourceFilter<T> {
    boolean filter(T resource);
}
