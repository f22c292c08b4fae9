/*
 * Maps the sys_dict table: each entry has a type, an integer key, a string value, and create and
 * update times. The validation groups make type, key and value required when ValidatorUtils checks
 * the entity for AddGroup or UpdateGroup. key and value are mapped to backquoted column names
 * because both are MySQL keywords.
 */
package com.evtaza.userauthenuuid.modules.sys.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.evtaza.core.validator.group.AddGroup;
import com.evtaza.core.validator.group.UpdateGroup;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 数据字典
 */
@TableName("sys_dict")
public class SysDictEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IdType.AUTO takes the id from database auto-increment.
	 */
	@TableId(type = IdType.AUTO)
	private Integer id;
	/**
	 * 字典类型
	 */
	@NotBlank(message = "字典类型不能为空", groups = {AddGroup.class, UpdateGroup.class})
	private String type;
	/**
	 * 字典键
	 */
	@NotNull(message = "字典键不能为空", groups = {AddGroup.class, UpdateGroup.class})
	@TableField("`key`")
	private Integer key;
	/**
	 * 字典值
	 */
	@NotBlank(message = "字典值不能为空", groups = {AddGroup.class, UpdateGroup.class})
	@TableField("`value`")
	private String value;
	/**
	 * 创建时间
	 */
	private Date createdate;
	/**
	 * 修改时间
	 */
	private Date updatedate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the boxed key, which stays null until set; validation rejects null only in the two
	 * groups.
	 */
	public Integer getKey() {
		return key;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public Date getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}
}
