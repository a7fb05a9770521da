/*
 * JDBC helper in which each call opens its own connection from SimpleDataSource and closes it with
 * try-with-resources. queryForBean runs plain SQL and maps every row through a RowMapper, and
 * queryForInt builds on it. executeBatch binds parameter arrays into one PreparedStatement batch.
 */
package com.tortanix.bdos.common.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 简单JDBC操作：每个方法自行打开并关闭连接
 */
public class SimpleJdbc {

	private final SimpleDataSource dataSource;

	public SimpleJdbc(SimpleDataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * 查询单个整数，如 count，无结果时返回 0
	 */
	public int queryForInt(String sql) throws SQLException {
		List<Integer> list = queryForBean(sql, rs -> rs.getInt(1));
		// No row gives 0, the same as a count of zero; only the first row's first column is used.
		return list.isEmpty() ? 0 : list.get(0);
	}

	/**
	 * 查询并将每条记录封装为对象
	 */
	public <T> List<T> queryForBean(String sql, RowMapper<T> rowMapper) throws SQLException {
		List<T> list = new ArrayList<T>();
		try (Connection conn = dataSource.getConnection();
				Statement stmt = conn.createStatement();
				ResultSet rs = stmt.executeQuery(sql)) {
			while (rs.next()) {
				list.add(rowMapper.mapRow(rs));
			}
		}
		return list;
	}

	/**
	 * 批量执行：每个数组的值依次绑定到参数，所有记录在一个批次中执行
	 */
	public void executeBatch(String sql, List<Object[]> params) throws SQLException {
		try (Connection conn = dataSource.getConnection();
				PreparedStatement ps = conn.prepareStatement(sql)) {
			for (Object[] row : params) {
				for (int i = 0; i < row.length; i++) {
					// JDBC parameters are 1-based, so row[0] binds to parameter 1.
					ps.setObject(i + 1, row[i]);
				}
				ps.addBatch();
			}
			ps.executeBatch();
		}
	}

}
