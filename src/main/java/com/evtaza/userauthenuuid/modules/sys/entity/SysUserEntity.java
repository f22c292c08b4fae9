/*
 * Maps sys_user: each user's credentials, contact details, status and department. deptName and
 * roleIdList are exist=false fields that UserRealm fills at login, and UserUtils copies the role
 * ids into the JWT. The password is the SHA-256 hex of salt plus password, which UserRealm's
 * matcher checks using the salt. Status 0 marks a locked account.
 */
package com.evtaza.userauthenuuid.modules.sys.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.List;

/**
 * 系统用户
 */
@TableName("sys_user")
public class SysUserEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	@TableId
	private String userId;
	/**
	 * 用户名
	 */
	private String username;
	/**
	 * 密码（盐值+密码的SHA256）
	 */
	private String password;
	/**
	 * 盐
	 */
	private String salt;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * 手机号
	 */
	private String mobile;
	/**
	 * 状态  0：禁用   1：正常
	 */
	private Integer status;
	/**
	 * 部门ID
	 */
	private String deptId;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 密码标记
	 */
	private Integer passwordSign;
	/**
	 * 部门名称
	 */
	@TableField(exist = false)
	private String deptName;
	/**
	 * 角色ID列表
	 */
	@TableField(exist = false)
	private List<String> roleIdList;

	public String getUserId() {
		return userId;
	}

	/**
	 * The id is a string, and UserUtils writes it to the userId claim as a string.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * The stored hash, which UserRealm hands to Shiro together with getSalt for comparison.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * UserRealm treats null as active; only 0 locks the account.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Integer getPasswordSign() {
		return passwordSign;
	}

	public void setPasswordSign(Integer passwordSign) {
		this.passwordSign = passwordSign;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * Filled from the user-role table at login and written to the JWT roles claim; it is null
	 * before that.
	 */
	public List<String> getRoleIdList() {
		return roleIdList;
	}

	public void setRoleIdList(List<String> roleIdList) {
		this.roleIdList = roleIdList;
	}
}
