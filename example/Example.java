/*
 * Runs a command-line demo against the Spring context in example/example-context.xml. It prints
 * the exampleSettings bean, and when a name and value are given it saves or updates that one
 * common config entry. It then prints that name's value from the ConfigurationManager cache and
 * lists the matching table rows. Try-with-resources closes the context when main ends.
 */
import com.tortanix.bdos.common.config.ConfigurationManager;
import com.tortanix.bdos.common.domain.CommonConfig;
import com.tortanix.bdos.common.service.CommonConfigService;

import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * 示例：Example [name [value]]
 * 启动 example-context.xml，打印占位符的值；给出 name 和 value 时保存或更新该配置并打印缓存中的值；最后列出表中的记录
 */
public class Example {
    public static void main(String[] args) {
        try (FileSystemXmlApplicationContext context = new FileSystemXmlApplicationContext("example/example-context.xml")) {
            System.out.println("placeholders: " + context.getBean("exampleSettings"));
            CommonConfigService service = context.getBean(CommonConfigService.class);
            String name = args.length > 0 ? args[0] : null;
            if (args.length > 1) {
                CommonConfig config = new CommonConfig();
                config.setName(name);
                config.setValue(args[1]);
                // With two arguments, e.g. "foo 1", a new row is inserted when no row named foo
                // exists; otherwise update is passed an object whose id is still null.
                if (service.getCommonConfigList(name).isEmpty()) {
                    service.saveCommonConfig(config);
                } else {
                    service.updateCommonConfig(config);
                }
            }
            if (name != null) {
                System.out.println("cached: " + name + "=" + ConfigurationManager.getInstance().getString(name));
            }
            for (CommonConfig config : service.getCommonConfigList(name)) {
                System.out.println(config.getId() + "\t" + config.getName() + "=" + config.getValue());
            }
        }
    }
}
