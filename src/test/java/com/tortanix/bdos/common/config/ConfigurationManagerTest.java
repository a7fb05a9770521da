/*
 * Checks file lookup for the environment named in bdos_environment.properties, which the test
 * expects to be test, so an environment variable set on the machine would change the outcome.
 */
package com.tortanix.bdos.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConfigurationManagerTest {
    private final ConfigurationManager manager = ConfigurationManager.getInstance();

    @Test
    public void readsFilesOfTheEnvironmentAndOfTheJars() {
        // bdos_environment.properties 指定 test 环境，读取 bdos-config-test/ 下的文件
        Configuration app = manager.getByFileName("app.properties");
        assertEquals("bdos-test", app.getString("app.name"));
        assertEquals(Integer.valueOf(8080), app.getInt("app.port"));
        assertEquals(Long.valueOf(1500), app.getLong("app.timeout"));
        assertEquals(Double.valueOf(0.75), app.getDouble("app.ratio"));
        assertNull(manager.getByFileName("missing.properties"));
        // 系统配置文件只在 config/ 下
        assertNull(manager.getByFileName("bdos_common.properties"));
        assertEquals("org.h2.Driver", manager.getSysByFileName("bdos_common.properties").getString("database.dbcp.driver"));
    }
}
