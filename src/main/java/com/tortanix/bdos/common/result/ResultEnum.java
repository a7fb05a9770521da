/*
 * Pairs each outcome with a code string and a Chinese message, grouped by prefix: 100 for common
 * errors, 201 for permission management and 202 for EUROPA. SUCESS carries the same code as
 * ResultConstant.SUCESS. Callers read the pair through getCode and getMsg.
 */
package com.tortanix.bdos.common.result;

public enum ResultEnum {
	//公共返回结果
    SUCESS("000000", "成功"), 
    ERROR("100001", "系统错误"),
    SYS_SERVER_PAUSE("100002", "服务暂停"),
    REMOTE_SERVER_ERROR("100003", "远程服务错误"),
    /**
     * Messages with {0} or {1} placeholders need their arguments filled in by whoever formats
     * them; the enum stores only the pattern.
     */
    SYS_PARAMS_ERROR("100004", "请求参数{0}不合法"),
    DB_ERROR("100005", "数据库操作错误"),
    TOKEN_INVAILD("401", "Token失效"),
    NO_USER("401", "Token失效"),
    ACCESSKEY_INVAILD("100008", "AccessKey不合法"),
    ACCESSKEY_LIMIT("100009", "AccessKey最多生成5个"),


    //权限管理：权限管理前缀为201
    AUTH_USER_NAME_EXIST    ("201005", "用户名已存在"),
    AUTH_USER_NAME_ISSYS    ("201006", "用户名为系统名称"),
    AUTH_ROLE_NAME_EXIST    ("201007", "角色名已存在"),
    AUTH_ROLE_NAME_ISSYS    ("201008", "角色名为系统名称"),
    AUTH_RESOURCE_NULL      ("201009", "资源不存在"),
    AUTH_RESOURCE_EXIST     ("201010", "资源已存在"),
    AUTH_USER_EMAIL_EXIST   ("201011", "邮箱已存在"),
    AUTH_TENANT_NAME_EXIST  ("201012", "租户名已存在"),
    AUTH_USER_NOT_EXIST     ("201013", "用户{0}不存在"),
    AUTH_USER_ACCESSKEY_MAXLIMT     ("201014", "用户{0}设置的ACCESSKEY超过最大{1}个限制"),
    AUTH_USER_NO_ACCESS              ("201015", "用户无操作权限"),

    //EUROPA：前缀为202
    EUROPA_FILELOAD_PARSE_ERROR("202001", "上传文件解析错误"),
    EUROPA_FILELOAD_PROJECT_NULL("202002", "上传文件projectid为空"),
    EUROPA_FILELOAD_FILETYPE_ERROR("202003", "上传文件类型错误"),
    EUROPA_FILELOAD_CREATEDIR_ERROR("202003", "上传文件失败,在本地创建目录失败"),
    EUROPA_LOCK_FAILED("202004", "流程{0}已被{1}锁定"),
    EUROPA_UNLOCK_FAILED("202005", "用户{0}无权限解锁流程{1}"),
    EUROPA_DEF_EXIST("202006", "流程不存在");

      private String code;
      private String msg;

      ResultEnum(String code, String msg) {
          this.code=code;
          this.msg=msg;
      }

      public String getCode() {
          return code;
      }

      /**
       * Enum constants are single shared instances, so a change made through these setters is seen
       * by every later caller of getCode or getMsg.
       */
      public void setCode(String code) {
          this.code = code;
      }

      public String getMsg() {
          return msg;
      }

      public void setMsg(String msg) {
          this.msg = msg;
      }

}
