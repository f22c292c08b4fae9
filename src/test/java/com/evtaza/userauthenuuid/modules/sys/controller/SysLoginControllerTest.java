/*
 * Covers the login endpoints: plain-password login with a captcha, the hash logins with and
 * without a captcha, the Base64-username variants, salt lookup, error messages and logout. Every
 * call reuses the mock session held in a field, so a captcha from captcha() is checked against the
 * session that sends the request. JUnit creates a new test instance per method by default, so each
 * test starts with a fresh session.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;

public class SysLoginControllerTest extends ApiTest {

	/**
	 * Base64 of the plain name admin, sent as the username to baselogin and mobilelogin.
	 */
	private static final String ADMIN_BASE64 = Base64.getEncoder().encodeToString("admin".getBytes());

	private MockHttpSession session = new MockHttpSession();

	private String captcha() throws Exception {
		mvc.perform(get("/sys/getVercode").session(session)).andExpect(content().contentType("image/jpeg"));
		// The code is read straight from the session attribute, not from the image. It is sent
		// lowercased, so the login check is expected to accept it regardless of case.
		String captcha = (String) session.getAttribute("tempcaptcha");
		assertEquals(4, captcha.length());
		return captcha.toLowerCase();
	}

	private ResultActions call(String url, String... params) throws Exception {
		// params holds the username, the password and an optional captcha. With only two values an
		// empty captcha is sent, which the no-captcha and mobile endpoints accept.
		return mvc.perform(post(url).session(session).param("username", params[0]).param("password", params[1])
				.param("captcha", params.length > 2 ? params[2] : ""));
	}

	@Test
	public void loginWithCaptcha() throws Exception {
		// userRoles comes back as the text [1], not as a JSON array.
		call("/sys/login", "admin", "admin", captcha())
				.andExpect(jsonPath("$.code").value(0))
				.andExpect(jsonPath("$.userId").value("1"))
				.andExpect(jsonPath("$.userDeptName").value("超级管理员"))
				.andExpect(jsonPath("$.userRoles").value("[1]"))
				.andExpect(jsonPath("$.permissions", hasItem("sys:dept:list")));
	}

	@Test
	public void loginErrors() throws Exception {
		// A wrong captcha is reported before the password is checked. The next calls fetch a new
		// captcha each time because a captcha is good for one attempt only.
		call("/sys/login", "admin", "admin", "wrong").andExpect(jsonPath("$.msg").value("验证码不正确"));
		call("/sys/login", "admin", "wrong", captcha()).andExpect(jsonPath("$.msg").value("账号或密码不正确"));
		call("/sys/login", "nobody", "admin", captcha()).andExpect(jsonPath("$.msg").value("账号不存在"));
		addUser("u-locked", "locked", 0);
		call("/sys/login", "locked", "pw", captcha()).andExpect(jsonPath("$.msg").value("账号已被锁定,请联系管理员"));
	}

	@Test
	public void captchaOnlyOncePerSession() throws Exception {
		String captcha = captcha();
		call("/sys/login", "admin", "wrong", captcha).andExpect(jsonPath("$.msg").value("账号或密码不正确"));
		// The captcha was spent by the failed attempt above, so even the correct password is
		// refused.
		call("/sys/login", "admin", "admin", captcha).andExpect(jsonPath("$.msg").value("验证码不正确"));
		captcha = captcha();
		// The captcha was fetched into the old session. Replacing the session makes that captcha
		// unknown, so the login below is refused.
		session = new MockHttpSession();
		call("/sys/login", "admin", "admin", captcha).andExpect(jsonPath("$.msg").value("验证码不正确"));
	}

	@Test
	public void getSaltCode() throws Exception {
		// Admin's salt is a fixed seed value; an unknown user gets an error message instead.
		mvc.perform(post("/sys/getSaltCode").param("username", "admin"))
				.andExpect(jsonPath("$.salt").value("YzcmCZNvbXocrsz9dm8e"));
		mvc.perform(post("/sys/getSaltCode").param("username", "nobody"))
				.andExpect(jsonPath("$.msg").value("账号不存在！"));
	}

	@Test
	public void shaLogins() throws Exception {
		call("/sys/shaLoginNoCaptcha", "admin", ADMIN_SHA).andExpect(jsonPath("$.userName").value("admin"));
		// shaLoginNoCaptcha treats the password as a hash, so the plain text admin fails.
		call("/sys/shaLoginNoCaptcha", "admin", "admin").andExpect(jsonPath("$.msg").value("密码错误！"));
		call("/sys/shalogin", "admin", ADMIN_SHA, "wrong").andExpect(jsonPath("$.msg").value("验证码不正确"));
		call("/sys/shalogin", "admin", ADMIN_SHA, captcha()).andExpect(jsonPath("$.code").value(0));
		call("/sys/baselogin", ADMIN_BASE64, ADMIN_SHA, captcha()).andExpect(jsonPath("$.userId").value("1"));
		call("/sys/mobilelogin", ADMIN_BASE64, ADMIN_SHA).andExpect(jsonPath("$.userId").value("1"));
	}

	@Test
	public void departmentUserLogin() throws Exception {
		addUser("u-zhang", "zhang", 1);
		// zhang has no role rows, so userRoles is the text [].
		call("/sys/login", "zhang", "pw", captcha())
				.andExpect(jsonPath("$.userDeptId").value("d3"))
				.andExpect(jsonPath("$.userDeptName").value("市场部"))
				.andExpect(jsonPath("$.userRoles").value("[]"));
	}

	@Test
	public void logout() throws Exception {
		mvc.perform(get("/sys/logout").header("access_token", login("admin", ADMIN_SHA)))
				.andExpect(jsonPath("$.code").value(0));
	}
}
