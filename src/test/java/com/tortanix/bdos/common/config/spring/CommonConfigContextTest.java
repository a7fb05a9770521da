/*
 * Integration test that boots example-context.xml twice against the same database. The first boot
 * expects the empty table to be seeded from config/bdos_common.properties. It then changes rows
 * through the service and the mapper and checks the shared ConfigurationManager cache. The second
 * boot expects the stored values to win over the file. The steps rely on this order and on the
 * rows surviving between the two contexts.
 */
package com.tortanix.bdos.common.config.spring;

import static org.junit.Assert.assertEquals;

import com.tortanix.bdos.common.config.ConfigurationManager;
import com.tortanix.bdos.common.domain.CommonConfig;
import com.tortanix.bdos.common.mapper.CommonConfigMapper;
import com.tortanix.bdos.common.service.CommonConfigService;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public class CommonConfigContextTest {
    private final ConfigurationManager manager = ConfigurationManager.getInstance();

    @Test
    public void seedsTheTableThenReadsItBack() throws Exception {
        try (FileSystemXmlApplicationContext context = new FileSystemXmlApplicationContext("example/example-context.xml")) {
            // 空表由 config/bdos_common.properties 填充，两个配置器的占位符都已解析
            Map<?, ?> settings = context.getBean("exampleSettings", Map.class);
            assertEquals("/opt/jupiter", settings.get("jupiter.home"));
            assertEquals("bdos-test", settings.get("app.name"));
            CommonConfigService service = context.getBean(CommonConfigService.class);
            // Five rows is the count the seed file is expected to produce, and the test expects a
            // null name to list every row.
            assertEquals(5, service.getCommonConfigList(null).size());
            List<CommonConfig> home = service.getCommonConfigList("jupiter.home");
            assertEquals(1, home.size());
            assertEquals("/opt/jupiter", home.get(0).getValue());

            service.updateCommonConfig(config("jupiter.home", "/srv/jupiter"));
            assertEquals("/srv/jupiter", service.getCommonConfigList("jupiter.home").get(0).getValue());
            // The service is expected to refresh the singleton cache at once, without a restart.
            assertEquals("/srv/jupiter", manager.getString("jupiter.home"));
            service.saveCommonConfig(config("europa.port", "9090"));
            assertEquals(Integer.valueOf(9090), manager.getInt("europa.port"));
            context.getBean(CommonConfigMapper.class).saveCommonConfigBatch(Arrays.asList(config("a", "1"), config("b", "2")));
            // 5 seeded rows plus europa.port plus a and b from the batch gives 8.
            assertEquals(8, service.getCommonConfigList(null).size());
        }
        // 再次启动时从表中读取，修改过的值优先于配置文件
        try (FileSystemXmlApplicationContext context = new FileSystemXmlApplicationContext("example/example-context.xml")) {
            assertEquals("/srv/jupiter", context.getBean("exampleSettings", Map.class).get("jupiter.home"));
            assertEquals("9090", manager.getString("europa.port"));
            // Rows inserted by the mapper, bypassing the service, still reach the cache after the
            // reload.
            assertEquals("2", manager.getString("b"));
        }
        // 不存在的配置文件被跳过
        Properties properties = new SpringCustomizePropertyPlaceholderConfigurer() {
            // The anonymous subclass calls mergeProperties to read back what the locations loaded,
            // without starting a context.
            Properties load() throws IOException {
                setCustomizeLocations(new String[] { "missing.properties", "app.properties" });
                return mergeProperties();
            }
        }.load();
        assertEquals("bdos-test", properties.getProperty("app.name"));
    }

    @Test(expected = IllegalStateException.class)
    public void failsWhenTheTableCannotBeRead() {
        // The exception is expected from the setter call alone, before any context exists.
        new SpringCommonPropertyPlaceholderConfigurer().setCustomizeLocations(new String[] { "no_table.properties" });
    }

    private static CommonConfig config(String name, String value) {
        CommonConfig config = new CommonConfig();
        config.setName(name);
        config.setValue(value);
        return config;
    }
}
