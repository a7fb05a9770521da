/*
 * Holds string constants for finding and choosing configuration: resource base directories and the
 * package path to scan, the file prefix and suffix that GlobalConfigConstants joins into file
 * names, the environment key read from a file or from an environment variable with its three
 * environment names, and the language key with its default. The private constructor keeps the
 * class from being instantiated.
 */
package com.tortanix.bdos.common.config.constatns;

/** 常量 配置 **/
public final class ConfigConstant {
    public static final String JAR_CONFIG_BASE_DIR = "config";
    public static final String BDOS_CLASS_CONFIG_BASE_DIR = "bdos-config-";
    public static final String JAR_SCAN_BASE_PACKAGE = "com/tortanix";
    public static final String BDOS_CONFIG_SUFFIX = ".properties";
    public static final String BDOS_ENVIRONMENT_CONFIG = "bdos_environment.properties";//用来配置当前环境的配置文件
    public static final String BDOS_CONFIG_PREFIX = "bdos";
    public static final String BDOS_KEY_ENV = "bdos_environment"; // 配置文件中配置环境的key
    public static final String BDOS_SYSTEM_ENV = "BDOS_ENVIRONMENT"; // 环境变量获取配置环境key
    public static final String BDOS_DEFAULT_ENV = "dev";
    public static final String BDOS_TEST_ENV = "test";
    public static final String BDOS_PRODUCT_ENV = "product";
    public static final String BDOS_APP_KEY_LAN = "bdos_language"; // 配置文件中配置语言的key
    public static final String BDOS_APP_DEFAULT_LAN = "cn"; // 配置文件默认语言

    private ConfigConstant() {
    }
}
