/*
 * Spring placeholder configurer that takes its values only from the named configuration files,
 * fetched through the shared ConfigurationManager's getByFileName. Entries from each file are
 * merged in order, with keys containing password masked in the log, and the result is installed
 * through setProperties. Unlike SpringCommonPropertyPlaceholderConfigurer, it neither reads a
 * database nor calls manager.init.
 */
package com.tortanix.bdos.common.config.spring;

import com.tortanix.bdos.common.config.Configuration;
import com.tortanix.bdos.common.config.ConfigurationManager;

import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class SpringCustomizePropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationManager.class);
    private static final ConfigurationManager manager = ConfigurationManager.getInstance();

    public void setCustomizeLocations(String[] proFiles) {
        LOGGER.info("Load property file size:" + (proFiles == null ? 0 : proFiles.length));
        Properties properties = new Properties();
        for (String fileName : proFiles) {
            LOGGER.info("Load property file:" + fileName);
            Configuration configuration = manager.getByFileName(fileName);
            if (configuration == null) {
                LOGGER.info("Empty Property file:" + fileName);
                continue;
            }
            for (Map.Entry<String, String> e : configuration.toMap().entrySet()) {
                // A key repeated in a later file replaces the earlier value.
                properties.put(e.getKey(), e.getValue());
                // 密码类配置不输出明文
                LOGGER.info("key:" + e.getKey() + "\tvalue:"
                        + (String.valueOf(e.getKey()).toLowerCase().contains("password") ? "******" : e.getValue()));
            }
        }
        setProperties(properties);
    }
}
