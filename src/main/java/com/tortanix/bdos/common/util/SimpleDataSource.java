/*
 * Keeps the driver class name and connection settings, and each getConnection call opens a new
 * DriverManager connection without pooling; the caller owns every connection and must close it.
 */
package com.tortanix.bdos.common.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * 简单数据源：每次通过 DriverManager 建立新连接
 */
public class SimpleDataSource {

	private final String driver;
	private final String url;
	private final String username;
	private final String password;

	public SimpleDataSource(String driver, String url, String username, String password) {
		this.driver = driver;
		this.url = url;
		this.username = username;
		this.password = password;
	}

	public Connection getConnection() throws SQLException {
		try {
			// Loading the class by name lets the driver register itself with DriverManager; a
			// missing class is turned into an SQLException.
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			throw new SQLException("Load database driver failed:" + driver, e);
		}
		return DriverManager.getConnection(url, username, password);
	}

}
