/*
 * Plain serializable row for a department tree table. It holds the department's id, its parent's
 * id, its own name and the parent's name, with getters and setters.
 */
package com.evtaza.userauthenuuid.modules.sys.entity;

import java.io.Serializable;

/**
 * 部门树形表格行
 */
public class DeptTreeViewEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String deptId;
	/**
	 * Links the row to its parent through the parent's deptId.
	 */
	private String parentId;
	private String name;
	/**
	 * 上级部门名称
	 */
	private String parentName;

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
}
