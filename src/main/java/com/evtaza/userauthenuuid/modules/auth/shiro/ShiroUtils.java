package com.evtaza.userauthenuuid.modules.auth.shiro;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;

/**
 * Shiro工具类
 */
public class ShiroUtils {

	/**
	 * 最近一次生成的验证码
	 */
	public static String tempcaptcha;

	public static Subject getSubject() {
		return SecurityUtils.getSubject();
	}
}
