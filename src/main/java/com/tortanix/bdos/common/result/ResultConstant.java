/*
 * Result code strings: 000000 for success, and codes with the 201 prefix for authority failures.
 */
package com.tortanix.bdos.common.result;

public class ResultConstant {

  public static final String SUCESS               = "000000";
     /**
     * 认证返回码前缀：20
     */
   public static final String AUTHORITY_ERROR="201001";

   public static final String AUTHORITY_DB_ERROR="201002";

   public static final String AUTHORITY_DELETE_ERROR="201003";

    //无数据授权
    public static final String AUTHORITY_NO_DATA_AUTHORIZATION="201004";

    
}
