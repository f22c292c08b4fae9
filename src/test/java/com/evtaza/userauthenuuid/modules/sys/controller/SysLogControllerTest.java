/*
 * Checks that calls are logged newest first and that the key filter finds entries by their
 * operation text. The admin login and the department update each add one log row, so on page 1 the
 * update comes first and the login second.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

public class SysLogControllerTest extends ApiTest {

	@Test
	public void callsAreRecordedNewestFirst() throws Exception {
		String token = login("admin", ADMIN_SHA);
		mvc.perform(put("/sys/dept").header("access_token", token).contentType(MediaType.APPLICATION_JSON)
				.content("{\"deptId\":\"d3\",\"name\":\"市场二部\"}"));
		// The method column holds the controller class name followed by the method name and empty
		// parentheses.
		mvc.perform(get("/sys/log").param("page", "1").param("limit", "10"))
				.andExpect(jsonPath("$.data[0].operation").value("修改部门"))
				.andExpect(jsonPath("$.data[0].username").value("admin"))
				.andExpect(jsonPath("$.data[0].method").value(SysDeptController.class.getName() + ".update()"))
				.andExpect(jsonPath("$.data[1].operation").value("登录（SHA256密文验证,去掉验证码）"));
		// Key 登录 matches the login operation text, which drops the update row and leaves the login
		// in first place.
		mvc.perform(get("/sys/log").param("page", "1").param("limit", "10").param("key", "登录"))
				.andExpect(jsonPath("$.data[0].operation").value("登录（SHA256密文验证,去掉验证码）"))
				.andExpect(jsonPath("$.data[0].username").value("admin"));
	}
}
