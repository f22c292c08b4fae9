/*
 * Exercises the dictionary endpoints under /market/sysdict: paging with an optional type filter,
 * lookups by type and by type with key, the add-read-update-delete cycle with its date stamps, and
 * refusal of empty fields. New rows use type color, which the seed does not contain, so color
 * counts start at zero in each test.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class SysDictControllerTest extends ApiTest {

	/**
	 * Sends the body as JSON with the given method and path, and returns the result so callers can
	 * add expectations.
	 */
	private ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
		return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
	}

	private Integer addColor(String value) throws Exception {
		send(post("/market/sysdict"), "{\"type\":\"color\",\"key\":1,\"value\":\"" + value + "\"}");
		// The reply is not used for the id. The largest color id is taken instead, which is the
		// row just added as long as a test adds color rows one at a time.
		return jdbc.queryForObject("select max(id) from sys_dict where type = 'color'", Integer.class);
	}

	@Test
	public void pagedList() throws Exception {
		addColor("红");
		// Without a type filter the count equals every dictionary row, while limit 1 keeps the
		// page to a single entry.
		mvc.perform(get("/market/sysdict").param("page", "1").param("limit", "1"))
				.andExpect(jsonPath("$.count").value(jdbc.queryForObject("select count(*) from sys_dict", Integer.class)))
				.andExpect(jsonPath("$.data", hasSize(1)));
		mvc.perform(get("/market/sysdict").param("page", "1").param("limit", "10").param("type", "color"))
				.andExpect(jsonPath("$.count").value(1))
				.andExpect(jsonPath("$.data[0].createdate").isString());
	}

	@Test
	public void entriesAndValueOfType() throws Exception {
		// The seed holds two sex entries, and key 1 of type sex maps to 男.
		mvc.perform(get("/market/sysdict/dicts/sex")).andExpect(jsonPath("$.dicts[*].type", everyItem(is("sex"))))
				.andExpect(jsonPath("$.dicts", hasSize(2)));
		mvc.perform(get("/market/sysdict/getDictValueByKey/sex/1")).andExpect(jsonPath("$.value").value("男"));
	}

	@Test
	public void addInfoChangeDelete() throws Exception {
		Integer id = addColor("红");
		mvc.perform(get("/market/sysdict/" + id)).andExpect(jsonPath("$.sysDict.value").value("红"))
				.andExpect(jsonPath("$.sysDict.createdate").isNotEmpty());
		// The update moves the entry from key 1 to key 2, so the lookup by color/2 below proves
		// that the key changed as well as the value.
		send(put("/market/sysdict"), "{\"id\":" + id + ",\"type\":\"color\",\"key\":2,\"value\":\"蓝\"}");
		mvc.perform(get("/market/sysdict/getDictValueByKey/color/2")).andExpect(jsonPath("$.value").value("蓝"));
		mvc.perform(get("/market/sysdict/" + id)).andExpect(jsonPath("$.sysDict.updatedate").isNotEmpty());
		send(delete("/market/sysdict"), "[" + id + "]");
		// After the deletion by a JSON array of ids, no color entries remain.
		mvc.perform(get("/market/sysdict/dicts/color")).andExpect(jsonPath("$.dicts", hasSize(0)));
	}

	@Test
	public void emptyFieldIsRefused() throws Exception {
		// Each refused request answers with code 500 and a message naming the empty field: value
		// here, then key when it is absent, then type on update.
		send(post("/market/sysdict"), "{\"type\":\"color\",\"key\":1,\"value\":\"\"}")
				.andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("字典值不能为空"));
		send(post("/market/sysdict"), "{\"type\":\"color\",\"value\":\"红\"}").andExpect(jsonPath("$.msg").value("字典键不能为空"));
		Integer id = addColor("红");
		send(put("/market/sysdict"), "{\"id\":" + id + ",\"type\":\"\",\"key\":1,\"value\":\"蓝\"}")
				.andExpect(jsonPath("$.msg").value("字典类型不能为空"));
		// Exactly one color row with value 红 must remain. This shows that the keyless post
		// inserted nothing and that the refused update left the row added above unchanged.
		assertEquals(1, jdbc.queryForObject("select count(*) from sys_dict where type = 'color' and `value` = '红'", Integer.class));
	}
}
