/*
 * Serializable tree node with an id, a parent id that points to another node's id, and a display
 * name, exposed through getters and setters.
 */
package com.evtaza.userauthenuuid.modules.sys.entity;

import java.io.Serializable;

/**
 * 部门树节点
 */
public class TreeNodeEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String parentId;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
}
