/*
 * Empty serializable class with no fields beyond its version id.
 */
package com.evtaza.userauthenuuid.modules.sys.entity;

import java.io.Serializable;

/**
 * 仅供未实现的接口引用
 */
public class CityEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
