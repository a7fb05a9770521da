/*
 * Loads and returns a list of configurations of one Configuration subtype.
 */
package com.tortanix.bdos.common.config.loader;

import com.tortanix.bdos.common.config.Configuration;

import java.util.List;

public interface PropertiesLoader<T extends Configuration>{
    /**
     * 加载配置文件
     */
    List<T> loadConfigurations();
}
