/*
 * Maps rows of the sys_dept table, and departments point to their parent through parentId.
 * parentName and open are marked exist=false, so mybatis-plus leaves them out of SQL and they
 * carry display values only. UserRealm reads name to fill a user's deptName.
 */
package com.evtaza.userauthenuuid.modules.sys.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

/**
 * 部门管理
 */
@TableName("sys_dept")
public class SysDeptEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 部门ID
	 */
	@TableId
	private String deptId;
	/**
	 * 上级部门ID，一级部门为0
	 */
	private String parentId;
	/**
	 * 部门名称
	 */
	private String name;
	/**
	 * 上级部门名称
	 */
	@TableField(exist = false)
	private String parentName;
	/**
	 * ztree属性
	 */
	@TableField(exist = false)
	private Boolean open;

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	/**
	 * A Boolean, so an unset value stays null instead of false.
	 */
	public Boolean getOpen() {
		return open;
	}

	public void setOpen(Boolean open) {
		this.open = open;
	}
}
