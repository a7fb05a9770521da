/*
 * Builds one CommonConfig from the current ResultSet row by copying its name and value columns,
 * without moving the cursor.
 */
package com.tortanix.bdos.common.util;

import com.tortanix.bdos.common.domain.CommonConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 通用配置项返回值结果集
 */
public class CommonConfigMapper implements RowMapper<CommonConfig> {

	public CommonConfig mapRow(ResultSet rs) throws SQLException {
		CommonConfig commonConfig = new CommonConfig();
		commonConfig.setName(rs.getString("name"));
		commonConfig.setValue(rs.getString("value"));
		return commonConfig;
	}

}
