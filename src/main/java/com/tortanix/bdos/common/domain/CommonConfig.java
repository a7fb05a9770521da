/*
 * Mutable bean for one row of the common config table with id, module, name, value and comment;
 * value is typed Object, though the shown callers only store strings.
 */
package com.tortanix.bdos.common.domain;

/**
 * 通用配置项：对应表 t_jupiter_common_config 的一条记录
 */
public class CommonConfig {

	/**
	 * Null until assigned; the shown callers that insert leave it unset.
	 */
	private Integer id;
	// 所属模块
	private String module;
	// 属性名称
	private String name;
	// 属性值
	private Object value;
	// 说明
	private String comment;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
