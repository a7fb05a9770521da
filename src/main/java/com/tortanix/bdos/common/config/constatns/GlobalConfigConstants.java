/*
 * Builds per-component, per-node global configuration file names from the prefix and suffix in
 * ConfigConstant.
 */
package com.tortanix.bdos.common.config.constatns;

/**
 * 全局常量配置项目
 *
 */
public class GlobalConfigConstants {


    /**
     * 获取全局配置文件名称
     * 获取规则:{bdos_}{componentName}{_.properties}{_}{nodeName}
     */
    public static String getGlobalConfigFile(String componentName,String nodeName){
        StringBuffer configFile=new StringBuffer();
        // Every part is joined with an underscore, including one on each side of the suffix:
        // component auth and node n1 give bdos_auth_.properties_n1.
        configFile.append(ConfigConstant.BDOS_CONFIG_PREFIX).append("_")
                .append(componentName).append("_")
                .append(ConfigConstant.BDOS_CONFIG_SUFFIX).append("_")
                .append(nodeName);
        return configFile.toString();

    }
}
