/*
 * Principal that UserRealm returns at login: the loaded user entity together with the flattened
 * permission strings, which doGetAuthorizationInfo reads back for permission checks. Both
 * references are stored as given, with no copy.
 */
package com.evtaza.userauthenuuid.modules.auth.shiro.jwt;

import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import java.io.Serializable;
import java.util.Set;

/**
 * 登录用户信息
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private SysUserEntity sysUserEntity;
	/**
	 * 权限列表
	 */
	private Set<String> permissions;

	public UserInfo(SysUserEntity sysUserEntity, Set<String> permissions) {
		this.sysUserEntity = sysUserEntity;
		this.permissions = permissions;
	}

	public SysUserEntity getSysUserEntity() {
		return sysUserEntity;
	}

	public Set<String> getPermissions() {
		return permissions;
	}
}
