/*
 * Shared base for the controller tests: it boots the application with MockMvc and a JdbcTemplate,
 * and offers a token login and a direct insert of test users. Because the class is @Transactional,
 * tests can rename or add seed rows without affecting one another.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * 接口测试基类：启动应用，连接 db/security.sql 建的库，每个测试后回滚
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class ApiTest {
	/**
	 * admin 的密码密文：SHA256(盐值+密码)
	 */
	protected static final String ADMIN_SHA = "9ec9750e709431dad22365cabc5c625482e574c74adaebba7dd02f1129e4ce1d";

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected JdbcTemplate jdbc;

	/**
	 * 密文登录，返回 access_token
	 */
	protected String login(String username, String sha) throws Exception {
		String body = mvc.perform(post("/sys/shaLoginNoCaptcha").param("username", username).param("password", sha))
				.andReturn().getResponse().getContentAsString();
		// JsonPath.read throws when the reply has no access_token, so a failed login fails the
		// calling test at this point.
		return JsonPath.read(body, "$.access_token");
	}

	/**
	 * 新增部门 d3 下的用户，密码为 SHA256("s" + "pw")
	 */
	protected void addUser(String userId, String username, int status) {
		// The database computes the stored hash from salt s and password pw. The user can then log
		// in with the plain password pw, or with the result of select sha2('spw', 256) on the hash
		// endpoints. Tests pass status 1 for a usable account and 0 for the locked case.
		jdbc.update("insert into sys_user (user_id, username, password, salt, status, dept_id) values (?, ?, sha2('spw', 256), 's', ?, 'd3')",
				userId, username, status);
	}
}
