/*
 * Stores the captcha text in the current Shiro session and takes it back out. Reading removes it,
 * so a second check of the same code gets null.
 */
package com.evtaza.userauthenuuid.modules.auth.shiro;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;

/**
 * Shiro工具类
 */
public class ShiroUtils {

	/**
	 * 验证码在会话中的键
	 */
	private static final String TEMPCAPTCHA = "tempcaptcha";

	public static Subject getSubject() {
		return SecurityUtils.getSubject();
	}

	/**
	 * 验证码存入当前会话
	 */
	public static void setKaptcha(String kaptcha) {
		getSubject().getSession().setAttribute(TEMPCAPTCHA, kaptcha);
	}

	/**
	 * 取出并清除当前会话的验证码，每个验证码只能校验一次
	 */
	public static String getKaptcha() {
		return (String) getSubject().getSession().removeAttribute(TEMPCAPTCHA);
	}
}
