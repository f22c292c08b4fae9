/*
 * Serializable holder that pairs a user id with a token string, both plain mutable fields that
 * start out null.
 */
package com.evtaza.userauthenuuid.modules.auth.shiro.jwt;

import java.io.Serializable;

/**
 * Token的Model类
 */
public class TokenModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 用户id
	 */
	private String userId;
	/**
	 * 随机生成的token
	 */
	private String token;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
