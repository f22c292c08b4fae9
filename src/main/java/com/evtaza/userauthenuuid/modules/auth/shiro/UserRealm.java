/*
 * Shiro realm for login and permission checks. Login looks up the user by name, rejects unknown
 * accounts and accounts with status 0, and fills in the department name, role ids and permission
 * set. It then hands Shiro the stored hash with the user's salt, and the matcher set in the
 * constructor compares that with the submitted password. Authorization reads the permissions back
 * from the UserInfo principal without querying again.
 */
package com.evtaza.userauthenuuid.modules.auth.shiro;

import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.UserInfo;
import com.evtaza.userauthenuuid.modules.sys.dao.SysDeptDao;
import com.evtaza.userauthenuuid.modules.sys.dao.SysUserDao;
import com.evtaza.userauthenuuid.modules.sys.dao.SysUserRoleDao;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import java.util.HashSet;
import java.util.Set;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authc.credential.HashedCredentialsMatcher;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.crypto.hash.Sha256Hash;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.apache.shiro.util.ByteSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 认证
 */
@Component
public class UserRealm extends AuthorizingRealm {
	@Autowired
	private SysUserDao sysUserDao;
	@Autowired
	private SysUserRoleDao sysUserRoleDao;
	@Autowired
	private SysDeptDao sysDeptDao;

	/**
	 * 密码为 盐值+密码 的SHA256（十六进制）
	 */
	public UserRealm() {
		// The matcher keeps its default settings: one hash iteration and hex-encoded stored
		// hashes.
		super(new HashedCredentialsMatcher(Sha256Hash.ALGORITHM_NAME));
	}

	/**
	 * 授权(验证权限时调用)
	 */
	@Override
	protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
		// The primary principal is the UserInfo built at login, so the permissions are the ones
		// captured then.
		UserInfo userInfo = (UserInfo) principals.getPrimaryPrincipal();
		SimpleAuthorizationInfo info = new SimpleAuthorizationInfo();
		info.setStringPermissions(userInfo.getPermissions());
		return info;
	}

	/**
	 * 认证(登录时调用)
	 */
	@Override
	protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authcToken) throws AuthenticationException {
		UsernamePasswordToken token = (UsernamePasswordToken) authcToken;
		// Type 1 makes getLoginInfo search by the token's username; its account exceptions reach
		// Shiro as login failures.
		UserInfo userInfo = getLoginInfo(new SysUserEntity(), token.getUsername(), 1);
		SysUserEntity user = userInfo.getSysUserEntity();
		return new SimpleAuthenticationInfo(userInfo, user.getPassword(), ByteSource.Util.bytes(user.getSalt()), getName());
	}

	/**
	 * 查询登录用户及其部门、角色和权限
	 * @param user 查询条件
	 * @param username 用户名
	 * @param type 1：按用户名查询
	 */
	public UserInfo getLoginInfo(SysUserEntity user, String username, int type) {
		if (type == 1) {
			user.setUsername(username);
		}
		// Queries by the non-null fields of the given entity, which is just the username when type
		// is 1.
		user = sysUserDao.selectOne(user);

		//账号不存在
		if (user == null) {
			throw new UnknownAccountException("账号不存在");
		}
		//账号锁定
		if (user.getStatus() != null && user.getStatus() == 0) {
			throw new LockedAccountException("账号已被锁定,请联系管理员");
		}

		if (user.getDeptId() != null) {
			SysDeptEntity dept = sysDeptDao.selectById(user.getDeptId());
			// A missing department leaves deptName null instead of failing.
			user.setDeptName(dept == null ? null : dept.getName());
		}
		user.setRoleIdList(sysUserRoleDao.queryRoleIdList(user.getUserId()));

		//用户权限列表
		Set<String> permsSet = new HashSet<>();
		for (String perms : sysUserDao.queryAllPerms(user.getUserId())) {
			if (perms == null || perms.trim().isEmpty()) {
				continue;
			}
			// Each row may hold a comma list: " sys:user:list, sys:user:save " yields
			// sys:user:list and sys:user:save, and duplicates merge in the set.
			for (String perm : perms.trim().split(",")) {
				permsSet.add(perm.trim());
			}
		}
		return new UserInfo(user, permsSet);
	}
}
