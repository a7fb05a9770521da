/*
 * Builds Spring placeholder values from named configuration files and the t_jupiter_common_config
 * table, with the table taking precedence once it holds rows. setCustomizeLocations merges the
 * files' entries, opens a connection from the merged database.dbcp.* keys and counts the table's
 * rows. An empty table is seeded from the file entries, which then become the placeholder source;
 * otherwise the table's rows replace the file entries entirely. Either way the chosen set is also
 * passed to the shared ConfigurationManager through init, so code reading from the manager sees
 * the same values as the placeholders.
 */
package com.tortanix.bdos.common.config.spring;

import com.tortanix.bdos.common.config.Configuration;
import com.tortanix.bdos.common.config.ConfigurationManager;
import com.tortanix.bdos.common.domain.CommonConfig;
import com.tortanix.bdos.common.util.RowMapper;
import com.tortanix.bdos.common.util.SimpleDataSource;
import com.tortanix.bdos.common.util.SimpleJdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 自动加载相应环境下全局的配置文件
 * 
 */
public class SpringCommonPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {
    /**
     * Log lines are filed under ConfigurationManager's logger name, not this class's.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationManager.class);
    private static final ConfigurationManager manager = ConfigurationManager.getInstance();

    /**
     * Must run before Spring resolves placeholders, since the setProperties calls below supply the
     * values it substitutes.
     */
    public void setCustomizeLocations(String[] proFiles) {
        try {
            LOGGER.info("Load property file size:" + (proFiles == null ? 0 : proFiles.length));
            Properties properties = new Properties();
            for (String fileName : proFiles) {
                LOGGER.info("Load property file:" + fileName);
                // A null result skips the file; an entry from a later file overwrites the same key
                // from an earlier one.
                Configuration configuration = manager.getSysByFileName(fileName);
                if (configuration == null) {
                    LOGGER.info("Empty Property file:" + fileName);
                    continue;
                }
                for (Map.Entry<String, String> e : configuration.toMap().entrySet()) {
                    properties.put(e.getKey(), e.getValue());
                    // 密码类配置不输出明文
                    LOGGER.info("key:" + e.getKey() + "\tvalue:"
                            + (String.valueOf(e.getKey()).toLowerCase().contains("password") ? "******" : e.getValue()));
                }
            }
            // The connection settings are always read from the merged file entries, even when the
            // table will go on to supply every other value.
            SimpleDataSource dataSource = new SimpleDataSource(properties.getProperty("database.dbcp.driver"),
                    properties.getProperty("database.dbcp.url"), properties.getProperty("database.dbcp.username"),
                    properties.getProperty("database.dbcp.password"));
            SimpleJdbc jdbc = new SimpleJdbc(dataSource);
            int count = jdbc.queryForInt("select count(id) from t_jupiter_common_config ");
            // Zero rows means nothing has been seeded yet: each file entry becomes one row with
            // empty module and comment and the current time, so 12 merged keys give 12 rows in one
            // batch.
            if (0 == count) {// 如果数据库中的公共配置表为空，把配置文件中的配置放入表中
                List<Object[]> list = new ArrayList<Object[]>();
                for (Iterator<?> it = properties.entrySet().iterator(); it.hasNext();) {
                    Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) it.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object[] object = { "", key.toString(), value, "", new Date() };
                    list.add(object);
                }
                String sql = "INSERT INTO t_jupiter_common_config (module,name,value,comment,timestamp) VALUES (?,?,?,?,?)";
                // If the batch fails, the SQLException skips both setProperties and init, and the
                // method ends by throwing.
                jdbc.executeBatch(sql, list);
                setProperties(properties);
                manager.init(properties);
            } else {// 直接读取表中的数据
                // With any row present, only the table is used; a key that is in the files but not
                // in the table is left out of the placeholders.
                Properties databaseProperties = new Properties();
                List<CommonConfig> list = jdbc.queryForBean("select * from t_jupiter_common_config", new RowMapper<CommonConfig>() {
                    @Override
                    public CommonConfig mapRow(ResultSet rs) throws SQLException {
                        CommonConfig commonConfig = new CommonConfig();
                        commonConfig.setId(rs.getInt("id"));
                        commonConfig.setModule(rs.getString("module"));
                        commonConfig.setName(rs.getString("name"));
                        // A null or empty value becomes an empty string and any other is trimmed,
                        // so the Properties.put below never gets a null value, which Properties
                        // would reject.
                        String value = "";
                        if (StringUtils.isNotEmpty(rs.getString("value"))) {
                            value = rs.getString("value").trim();
                        }
                        commonConfig.setValue(value);
                        commonConfig.setComment(rs.getString("comment"));
                        return commonConfig;
                    }
                });
                for (CommonConfig config : list) {
                    // Rows sharing a name overwrite one another in query order, so the last one
                    // returned is kept.
                    databaseProperties.put(config.getName(), config.getValue());
                }
                setProperties(databaseProperties);
                manager.init(databaseProperties);
            }

        } catch (SQLException e) {
            e.printStackTrace();
            LOGGER.error(e.getMessage());
            // 公共配置读不到时不能带着缺失的配置启动
            throw new IllegalStateException("Load common config from database failed", e);
        }
    }
}
