/*
 * Singleton that fixes the deployment environment once, when the class is initialised, and then
 * reads properties files from the classpath on demand. getByFileName and getSysByFileName share
 * parse, load and putAll, and each call returns a fresh MapParser, or null if the file is absent.
 * Separately, init fills the configData cache, which the inherited AbstractParser getters read
 * through getConfigData.
 */
package com.tortanix.bdos.common.config;

import com.tortanix.bdos.common.config.constatns.ConfigConstant;
import com.tortanix.bdos.common.config.parser.AbstractParser;
import com.tortanix.bdos.common.config.parser.MapParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * 配置管理单例：按当前环境读取配置文件，并缓存公共配置
 * 
 */
public class ConfigurationManager extends AbstractParser {
    /**
     * Eager creation runs loadEnvironment at class initialisation, so later changes to the
     * environment variable or file are not seen.
     */
    private static final ConfigurationManager instance = new ConfigurationManager();

    // 公共配置缓存
    private final Map<String, String> configData = new HashMap<String, String>();
    // 当前环境
    private final String environment;

    private ConfigurationManager() {
        environment = loadEnvironment();
    }

    public static ConfigurationManager getInstance() {
        return instance;
    }

    /**
     * 用公共配置填充缓存
     */
    public void init(Properties properties) {
        // Clearing first makes init a full replacement: a key absent from the new properties is
        // gone from the cache afterwards.
        configData.clear();
        putAll(configData, properties);
    }

    @Override
    public Map<String, String> getConfigData() {
        return configData;
    }

    /**
     * 读取当前环境下的配置文件：bdos-config-{环境}/{fileName}，文件不存在时返回 null
     */
    public Configuration getByFileName(String fileName) {
        // With environment test and fileName app.properties, the path is the base-directory
        // constant followed by test/app.properties.
        return parse(ConfigConstant.BDOS_CLASS_CONFIG_BASE_DIR + environment + "/" + fileName);
    }

    /**
     * 读取jar包中的系统配置文件：config/{fileName}，文件不存在时返回 null
     */
    public Configuration getSysByFileName(String fileName) {
        return parse(ConfigConstant.JAR_CONFIG_BASE_DIR + "/" + fileName);
    }

    /**
     * 当前环境：环境变量优先，其次是 bdos_environment.properties 中的配置，默认 dev
     */
    private static String loadEnvironment() {
        String env = System.getenv(ConfigConstant.BDOS_SYSTEM_ENV);
        // A blank variable, e.g. only spaces, counts as unset and falls back to the environment
        // file.
        if (StringUtils.isBlank(env)) {
            Properties properties = load(ConfigConstant.BDOS_ENVIRONMENT_CONFIG);
            env = properties == null ? null : properties.getProperty(ConfigConstant.BDOS_KEY_ENV);
        }
        return StringUtils.isBlank(env) ? ConfigConstant.BDOS_DEFAULT_ENV : env.trim();
    }

    private static Configuration parse(String resource) {
        Properties properties = load(resource);
        return properties == null ? null : new MapParser(putAll(new HashMap<String, String>(), properties));
    }

    // 从 classpath 读取配置文件（UTF-8），文件不存在时返回 null
    private static Properties load(String resource) {
        InputStream in = ConfigurationManager.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        // A UTF-8 reader is used because Properties.load(InputStream) reads ISO-8859-1; closing
        // the reader also closes the stream.
        try (InputStreamReader reader = new InputStreamReader(in, "UTF-8")) {
            Properties properties = new Properties();
            properties.load(reader);
            return properties;
        } catch (IOException e) {
            // Only a read failure throws; a missing resource returns null above.
            throw new IllegalStateException("Load property file failed:" + resource, e);
        }
    }

    private static Map<String, String> putAll(Map<String, String> map, Properties properties) {
        // stringPropertyNames skips entries whose key or value is not a String.
        for (String name : properties.stringPropertyNames()) {
            map.put(name, properties.getProperty(name));
        }
        return map;
    }
}
