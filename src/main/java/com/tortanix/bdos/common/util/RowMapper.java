/*
 * Declares a callback that turns the current ResultSet row into one object of type T.
 */
package com.tortanix.bdos.common.util;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowMapper <T> {
  /**
   * 结果集记录封装
   */
  public T mapRow(ResultSet rs) throws SQLException;
}
